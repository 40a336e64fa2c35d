/*
 * Two compile-time constants, both zero, inlined wherever they are read.
 */
package unnamed;

/** Markers that nothing needs. */
public final class FlagDefaults {
  public static final int INIT_MARKER = 0;
  public static final int version = 0;
}
