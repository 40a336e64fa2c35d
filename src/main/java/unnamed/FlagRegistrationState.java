package unnamed;

/** A marker that ConfigFlagsInitializer reads and nothing needs. */
public final class FlagRegistrationState {
  public static final int value = 0;
}
