package unnamed;

/** Null checks that give back their argument. */
public final class NullChecks {
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static <T> T requireNonNull(T reference) {
    return checkNotNull(reference);
  }
}
