/*
 * Gets the stored locations as a map keyed by LocationQuery.HOME and LocationQuery.WORK, and sets
 * each preference's text from it.
 */
package unnamed;

import java.util.Map;

/** Shows the stored home and work locations in the screen's two preferences. */
public final class HomeWorkCallback implements DataCallbacks {
  private final HomeWorkSettingsPeer peer;

  public HomeWorkCallback(HomeWorkSettingsPeer peer) {
    this.peer = peer;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onData(Object data) {
    // The cast is unchecked. A key missing from the map gives a null text for that preference.
    Map<String, String> locations = (Map<String, String>) data;
    peer.homePreference.setText(locations.get(LocationQuery.HOME));
    peer.workPreference.setText(locations.get(LocationQuery.WORK));
  }
}
