/*
 * Registers three boolean flags with false first; the last two pass true as the second argument.
 */
package unnamed;

  public final class TripleFlagConfigurator implements FlagRegistrar {
     @Override
      public final void configure(FlagBuilder builder) {
          builder.put("45694392", FlagFactory.booleanFlag(false, false));
          builder.put("45691498", FlagFactory.booleanFlag(false, true));
          builder.put("45702605", FlagFactory.booleanFlag(false, true));
     }
 }
