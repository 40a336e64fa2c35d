/*
 * Gives the settings and target that the conversation's logged events share.
 */
package unnamed;

/** The defaults of the conversation's logged events. */
public final class LogConstants {
  public static final LogTarget defaultTarget = LogTarget.DEFAULT;
  public static final int defaultSettings = 0;

  private LogConstants() {}

  /** The event an interaction starts with. */
  public static LoggedEvent startEvent() {
    // A new event each call, with id 0, positive set and no related ids.
    return new LoggedEvent(new LogEventType("AS_INTERACTION_START", true, 0,
        LogCategory.AS_INTERACTION, new int[0], defaultTarget, defaultSettings));
  }
}
