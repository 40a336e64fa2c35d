/*
 * Registers two boolean flags with false for both arguments and one ThresholdMessage proto flag
 * whose value ThresholdParser supplies.
 */
package unnamed;

public final class ThresholdFlagConfigurator implements FlagRegistrar
        {

@Override
public final void configure(FlagBuilder builder) {
        builder.put("45654121", FlagFactory.booleanFlag(false, false));
        builder.put("45648158", FlagFactory.booleanFlag(false, false));
        builder.put("45645807", FlagFactory.protoFlag(new ThresholdParser(), ThresholdMessage.DEFAULT_INSTANCE));
        }
}
