/*
 * Acts as a ResultFunction over a SharedPreferences.Editor: it puts the peer's
 * lastOpenedTimestamp, a long, under "UserAppLastOpenedTimestamp" and returns the same editor.
 */
package unnamed;

import android.content.SharedPreferences;

/** Writes when the user last opened the app into the app state. */
public final class SaveOpenedTimestampFunction implements ResultFunction {
  private final VenomFragmentPeer peer;

  public SaveOpenedTimestampFunction(VenomFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public Object apply(Object editor) {
    // Only stages the value; nothing is written until the caller calls commit or apply on the
    // returned editor.
    return ((SharedPreferences.Editor) editor)
        .putLong("UserAppLastOpenedTimestamp", peer.lastOpenedTimestamp);
  }
}
