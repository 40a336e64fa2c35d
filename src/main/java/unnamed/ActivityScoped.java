/*
 * AssistantContentFragmentPeer opens its intents through this method on its fragment.
 */
package unnamed;

import android.content.Intent;

/** A fragment that starts activities for its peer, carrying its trace into the app's own. */
public interface ActivityScoped {
  void startActivityWithIntentCheck(Intent intent);
}
