/*
 * Values are in milliseconds and can be compared only with that same clock.
 */
package unnamed;

/** Knows when it was created, on the elapsed-time clock. */
public interface StartTimeHolder {
  long getStartTimeMillis();
}
