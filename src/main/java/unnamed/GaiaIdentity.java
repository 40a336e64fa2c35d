/*
 * A message type with a bit field, an integer type and a string name, plus one default instance
 * registered when the class loads. Its method a dispatches on an index and returns a constant,
 * message info, a new instance, a builder, the default instance or a lazily created parser.
 */
package unnamed;

public final class GaiaIdentity extends wfw implements whe {
    /**
     * Volatile, so the double-checked creation below hands a fully built parser to other threads.
     */
    private static volatile whk PARSER;
    public static final GaiaIdentity DEFAULT_INSTANCE = new GaiaIdentity();
    public int bitField;
    public int type;
    /**
     * The name starts as an empty string, not null.
     */
    public String name = "";

    static {
        // Static initializers run in order, so DEFAULT_INSTANCE is already assigned when it is
        // registered here.
        wfw.z(GaiaIdentity.class, DEFAULT_INSTANCE);
    }

    private GaiaIdentity() {
    }

    // Dispatches the generated-message operations by method index.
    @Override
    public final Object a(int method, Object arg) {
        // Index 1 gives byte 1, 3 gives message info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser.
        int i = method - 1;
        if (i != 0) {
            if (i == 2) {
                // NonZeroEnumVerifier is passed here as the check for the type field's values.
                return new who(GaiaIdentity.DEFAULT_INSTANCE, "", new Object[]{"", "", "", NonZeroEnumVerifier.instance});
            }
            if (i == 3) {
                return new GaiaIdentity();
            }
            if (i == 4) {
                return new LiteBuilder(DEFAULT_INSTANCE);
            }
            if (i == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i == 6) {
                // The read without a lock skips locking once PARSER is set, and the second read
                // under the lock stops two threads from each creating a parser.
                whk parser = GaiaIdentity.PARSER;
                if (parser == null) {
                    synchronized (GaiaIdentity.class) {
                        whk parser2 = GaiaIdentity.PARSER;
                        if (parser2 == null) {
                            parser2 = new wfr(GaiaIdentity.DEFAULT_INSTANCE);
                            GaiaIdentity.PARSER = parser2;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            throw null;
        }
        return (byte) 1;
    }
}
