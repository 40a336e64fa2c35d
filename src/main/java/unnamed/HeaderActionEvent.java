/*
 * Carries the intent of a tapped header action from the event's sender to its listener.
 */
package unnamed;

import android.content.Intent;

/** The header's action was tapped: it opens its intent. */
public final class HeaderActionEvent {
  public final Intent intent;

  public HeaderActionEvent(Intent intent) {
    this.intent = intent;
  }
}
