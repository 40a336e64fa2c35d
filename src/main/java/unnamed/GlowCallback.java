/*
 * Keeps the input fragment's peer and the view group of input elements beside the glow. Both are
 * fixed once the constructor sets them.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * The glow controller's callback, with the input elements beside the glow. The stand-in glow
 * raises no events, so what the callback does with them is not in this tree.
 */
public final class GlowCallback {
  private final InputUiFragmentPeer peer;
  private final ViewGroup inputElements;

  public GlowCallback(InputUiFragmentPeer peer, ViewGroup inputElements) {
    this.peer = peer;
    this.inputElements = inputElements;
  }
}
