/*
 * Posts each change to the main thread, where it sets the peer's offline flag and re-renders, so
 * view state and rendering are touched only there whatever thread reports the change.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Shows the conversation screen as offline while there is no network. */
public final class ConnectivityListener {
  private final AssistantContentFragmentPeer peer;
  private final Handler mainThread = new Handler(Looper.getMainLooper());

  public ConnectivityListener(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  public void onConnectivityChanged(boolean connected) {
    mainThread.post(() -> {
      peer.contentViewState.offline = !connected;
      peer.render();
    });
  }
}
