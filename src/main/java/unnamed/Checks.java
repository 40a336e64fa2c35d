package unnamed;

/** State checks. */
public final class Checks {
  private Checks() {}

  /** Throws IllegalStateException with the message when the condition is false. */
  public static void checkState(boolean condition, String message) {
    if (!condition) {
      throw new IllegalStateException(message);
    }
  }

  /** Throws IllegalArgumentException with the message when the condition is false. */
  public static void checkArgument(boolean condition, String message) {
    if (!condition) {
      throw new IllegalArgumentException(message);
    }
  }
}
