/*
 * Picks the account a log event is logged under. For a proto event that carries the identity
 * extension, the identity's type selects a named account, a fixed type-3 or type-2 account, or the
 * configured account. Any other event gives vdp.i(null).
 */
package unnamed;

public final class ExperimentEvaluator implements AccountResolver {
    private final LogAccount config;

    public ExperimentEvaluator(LogAccount account) {
        this.config = account;
    }

    @Override
    public final vdx evaluate(LogEvent event) {
        if (event instanceof ProtoLogEvent) {
            wft message = ((ProtoLogEvent) event).getMessage();
            // e is called on the message with the extension before its presence is tested, and the
            // same is done again before the value is read.
            message.e(GaiaExtensions.gaiaExtension);
            wfv descriptor = GaiaExtensions.gaiaExtension.d;
            if (message.z.m(descriptor)) {
                wft message2 = ((ProtoLogEvent) event).getMessage();
                message2.e(GaiaExtensions.gaiaExtension);
                Object value = message2.z.k(descriptor);
                GaiaIdentity gaiaIdentity = (GaiaIdentity) (value == null ? GaiaExtensions.gaiaExtension.b : GaiaExtensions.gaiaExtension.c(value));
                int type = GaiaIdentityType.forNumber(gaiaIdentity.type);
                // Unrecognized values fall back to the first type.
                if (type == 0) {
                    type = 1;
                }
                // The switch is on type minus 1. Type 2 gives a named account, type 3 a type-3
                // account, type 4 a type-2 account, and type 5 the configured account. Type 1 and
                // any other value throw.
                switch (type - 1) {
                    case 1:
                        // Bit 1 marks the name as present; an identity without it is rejected.
                        if ((gaiaIdentity.bitField & 1) != 0) {
                            return vdp.i(LogAccount.gaia(gaiaIdentity.name));
                        }
                        throw new IllegalArgumentException("GAIA type must have a name");
                    case 2:
                        return vdp.i(new LogAccount(3, null));
                    case 3:
                        return vdp.i(new LogAccount(2, null));
                    case 4:
                        return vdp.i(this.config);
                    default:
                        throw new IllegalArgumentException("Unknown type");
                }
            }
        }
        // Events that are not proto events, and proto events without the extension, end up here.
        return vdp.i(null);
    }
}
