package unnamed;

public final class ThresholdMessage extends LiteMessage implements MessageType {
    public static final ThresholdMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    static {
        ThresholdMessage message = new ThresholdMessage();
        DEFAULT_INSTANCE = message;
        LiteMessage.registerDefaultInstance(ThresholdMessage.class, message);
    }

    private ThresholdMessage() {
    }

    @Override
    public final Object dispatch(int code, Object argument) {
        switch (code - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new ThresholdMessage();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ThresholdMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                break;

        }
        throw null;
    }
}
