package unnamed;

/**
 * Mixes boolean, long and string flags under distinct keys.
 */
public final class ExperimentFlagsSetK implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.add("45611741", FlagFactory.booleanFlag(false, false));
        // Long flags here default to 0 except 45615599, which defaults to 5.
        builder.add("45617121", FlagFactory.longFlag(0));
        builder.add("45615599", FlagFactory.longFlag(5));
        builder.add("45623324", FlagFactory.booleanFlag(true, false));
        builder.add("45622570", FlagFactory.booleanFlag(true, false));
        builder.add("45615524", FlagFactory.longFlag(0));
        builder.add("45615523", FlagFactory.longFlag(0));
        builder.add("45616436", FlagFactory.booleanFlag(false, false));
        // These two string defaults are used exactly as written.
        builder.add("45623325", FlagFactory.stringFlag("play_determined_dma_eligibility"));
        builder.add("45623326", FlagFactory.stringFlag("selected_search_engine_program"));
        builder.add("45611832", FlagFactory.booleanFlag(false, false));
    }
}
