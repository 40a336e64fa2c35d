package unnamed;

public final class ReadAloudFlagConfigurator implements FlagRegistrar {
        @Override
        public final void configure(FlagBuilder builder) {
            String READALOUD_API_KEY = "YOUR_API_KEY";
            String READALOUD_API_ENDPOINT = "readaloud.googleapis.com";

            // Key, host and port are three separate flags; the strings are stored exactly as
            // written.
            builder.put("45428472", FlagFactory.stringFlag(READALOUD_API_KEY));
            builder.put("45428473", FlagFactory.stringFlag(READALOUD_API_ENDPOINT));
            builder.put("45428474", FlagFactory.longFlag(443L));
        }
}
