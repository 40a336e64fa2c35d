/*
 * Maps the wire numbers of a pushed message's type to constants. forNumber scans all values, so
 * number 2, which has no constant, yields null.
 */
package unnamed;

/** What a pushed message asks for; value is its number in NotificationArgs.type. */
public enum NotificationType {
  NONE(0),
  SHOW_NOTIFICATION(1),
  DISMISS_NOTIFICATION(3);

  public final int value;

  NotificationType(int value) {
    this.value = value;
  }

  /** The type of a number, or null for a number this client does not know. */
  public static NotificationType forNumber(int value) {
    for (NotificationType type : values()) {
      if (type.value == value) {
        return type;
      }
    }
    return null;
  }
}
