/*
 * Registers eleven flags: five booleans, two of which pass true first; four longs, of which only
 * 45615599 is non-zero, at 5; and two string flags.
 */
package unnamed;

public final class ExperimentFlagsSetK implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45611741", FlagFactory.booleanFlag(false, false));
        builder.put("45617121", FlagFactory.longFlag(0));
        builder.put("45615599", FlagFactory.longFlag(5));
        builder.put("45623324", FlagFactory.booleanFlag(true, false));
        builder.put("45622570", FlagFactory.booleanFlag(true, false));
        builder.put("45615524", FlagFactory.longFlag(0));
        builder.put("45615523", FlagFactory.longFlag(0));
        builder.put("45616436", FlagFactory.booleanFlag(false, false));
        // The two string flags sit on the adjacent keys 45623325 and 45623326, and each takes
        // fixed snake_case text.
        builder.put("45623325", FlagFactory.stringFlag("play_determined_dma_eligibility"));
        builder.put("45623326", FlagFactory.stringFlag("selected_search_engine_program"));
        builder.put("45611832", FlagFactory.booleanFlag(false, false));
    }
}
