package unnamed;

/** Registers flag defaults; each registrar implements one of these hooks, FlagStore calls all. */
public interface FlagRegistrar {
  default void configure(FlagBuilder builder) {}

  default void registerFlags(FlagBuilder builder) {}

  default void register(FlagSink sink) {}

  default void registerFlags(FlagSink sink) {}
}
