/*
 * Keeps the input bar's peer and root view, both fixed at construction, alongside a layout
 * callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Listens to the layout of the input bar's root view. What the bar did on each layout is not in
 * this tree, so it does nothing.
 */
public final class RootLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  private final InputUiFragmentPeer peer;
  private final View root;

  public RootLayoutListener(InputUiFragmentPeer peer, View root) {
    this.peer = peer;
    this.root = root;
  }

  /**
   * Called after every layout pass of the root's view tree; its body is empty, so each pass costs
   * nothing here.
   */
  @Override
  public void onGlobalLayout() {}
}
