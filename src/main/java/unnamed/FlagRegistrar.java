/*
 * Both hooks default to doing nothing, so a registrar overrides only the one it uses.
 */
package unnamed;

/** Registers flag defaults; each registrar implements one of these hooks, FlagStore calls both. */
public interface FlagRegistrar {
  default void configure(FlagBuilder builder) {}

  default void register(FlagSink sink) {}
}
