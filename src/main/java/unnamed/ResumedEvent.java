/*
 * A single-constant enum, so every resume sends the very same event object.
 */
package unnamed;

/** Sent by the main screen each time it resumes. */
public enum ResumedEvent {
  INSTANCE
}
