package unnamed;

/** A marker that the registrars read and nothing needs. */
public final class FlagConstants {
  public static final int value = 0;
}
