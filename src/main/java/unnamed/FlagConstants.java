/*
 * One compile-time constant of zero, inlined wherever it is read.
 */
package unnamed;

/** A marker that nothing needs. */
public final class FlagConstants {
  public static final int value = 0;
}
