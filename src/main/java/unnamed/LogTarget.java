/*
 * Names where a logged event goes.
 */
package unnamed;

/** Where a logged event goes. */
public enum LogTarget {
  DEFAULT
}
