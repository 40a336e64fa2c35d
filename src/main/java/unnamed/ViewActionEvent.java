/*
 * Carries the intent of a tapped conversation link to ViewActionEventListener, which opens it.
 */
package unnamed;

import android.content.Intent;

/** A link in the conversation was tapped: it opens its intent. */
public final class ViewActionEvent {
  public final Intent intent;

  public ViewActionEvent(Intent intent) {
    this.intent = intent;
  }
}
