/*
 * Registers eight flags: a long of 1 first, then seven booleans that pass false for both
 * arguments.
 */
package unnamed;

public final class OctetFlagConfigurator implements FlagRegistrar {
          @Override
          public final void configure(FlagBuilder builder) {
              builder.put("45373853", FlagFactory.longFlag(1L));
              // Each boolean below repeats the same false, false arguments; only the keys differ.
              builder.put("45699532", FlagFactory.booleanFlag(false, false));
              builder.put("45373852", FlagFactory.booleanFlag(false, false));
              builder.put("45650366", FlagFactory.booleanFlag(false, false));
              builder.put("45421495", FlagFactory.booleanFlag(false, false));
              builder.put("45369508", FlagFactory.booleanFlag(false, false));
              builder.put("45398753", FlagFactory.booleanFlag(false, false));
              builder.put("45694174", FlagFactory.booleanFlag(false, false));
          }


        }
