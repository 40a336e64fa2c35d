/*
 * A FlagRegistrar whose configure adds nothing and leaves the builder unchanged.
 */
package unnamed;

public final class EmptyFlagsSetG implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
    }
}
