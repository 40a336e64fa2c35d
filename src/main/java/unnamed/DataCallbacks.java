/*
 * Implementers must supply onData; onError defaults to logging a warning with the error.
 */
package unnamed;

import android.util.Log;

/** Receives, on the main thread, what a subscribed source loaded. */
public interface DataCallbacks {
  void onData(Object data);

  default void onError(Throwable error) {
    Log.w("SubscriptionMixin", "Data source failed", error);
  }
}
