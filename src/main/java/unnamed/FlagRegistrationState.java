/*
 * Holds one public constant, value, fixed at 0 by its initializer.
 */
package unnamed;

/** A marker that nothing needs. */
public final class FlagRegistrationState {
  public static final int value = 0;
}
