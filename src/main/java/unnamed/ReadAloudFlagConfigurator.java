/*
 * Registers two string flags and a long flag of 443 under three consecutive keys.
 */
package unnamed;

public final class ReadAloudFlagConfigurator implements FlagRegistrar {
        @Override
        public final void configure(FlagBuilder builder) {
            String apiKey = "YOUR_API_KEY";
            String apiEndpoint = "readaloud.googleapis.com";

            builder.put("45428472", FlagFactory.stringFlag(apiKey));
            builder.put("45428473", FlagFactory.stringFlag(apiEndpoint));
            builder.put("45428474", FlagFactory.longFlag(443L));
        }
}
