/*
 * A static hook that takes the main screen's fragment and its peer; its body registers nothing.
 */
package unnamed;

import com.google.android.apps.assistant.go.venom.VenomFragment;

/**
 * Registers the main screen's event listeners. The events its content raises are handled by the
 * content fragment's own listeners, and nothing in this tree listens to the main screen's
 * ResumedEvent, so it registers none.
 */
public final class VenomFragmentEventDispatch {
  private VenomFragmentEventDispatch() {}

  public static void setEventListeners(VenomFragment fragment, VenomFragmentPeer peer) {}
}
