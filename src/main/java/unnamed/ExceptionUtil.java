package unnamed;

/** Throwable helpers. */
public final class ExceptionUtil {
  private ExceptionUtil() {}

  /** Keeps the second error on the first, which stays the one thrown. */
  public static void addSuppressed(Throwable error, Throwable suppressed) {
    error.addSuppressed(suppressed);
  }
}
