/*
 * Calls the listener directly with the view, on the caller's thread.
 */
package unnamed;

import android.view.View;

/** Dispatches the clicks on the app's buttons to their listeners. */
public final class ClickHandler {
  public void handle(View view, View.OnClickListener listener) {
    listener.onClick(view);
  }
}
