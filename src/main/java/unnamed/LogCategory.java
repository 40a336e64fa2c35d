/*
 * Groups logged events for the logger.
 */
package unnamed;

/** The category of a logged event. */
public enum LogCategory {
  AS_INTERACTION,
  AS_PERMISSION_PROMPT,
  AS_YOUTUBE_INTERACTION
}
