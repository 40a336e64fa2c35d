/*
 * Handles a tap on the logo mic by putting the tapped LogoView into state 2.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.gsa.logoview.LogoView;

/**
 * The logo mic's click: it puts the logo in state 2, whose interaction controller the input bar
 * stored, so the logo activates it and the session starts listening.
 */
public final class LogoClickListener implements View.OnClickListener {
  private final InputUiFragmentPeer peer;

  public LogoClickListener(InputUiFragmentPeer peer) {
    this.peer = peer;
  }

  /**
   * The tapped view is cast to LogoView, so this listener only works on one.
   */
  @Override
  public void onClick(View view) {
    ((LogoView) view).setState(2, true);
  }
}
