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

  // Impression logging
  public static void checkState(boolean condition) {
    if (!condition) {
      throw new IllegalStateException();
    }
  }

  /** The message is the template with each %s replaced by the next argument. */
  public static void checkState(boolean condition, String template, Object... arguments) {
    if (!condition) {
      throw new IllegalStateException(String.format(template, arguments));
    }
  }

  /** Throws IllegalArgumentException with the message when the condition is false. */
  public static void checkArgument(boolean condition, String message) {
    if (!condition) {
      throw new IllegalArgumentException(message);
    }
  }
}
