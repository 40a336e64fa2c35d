package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The keyboard icon's click: it opens the soft keyboard, for typed input in place of the mic. */
public final class KeyboardIconClickListener implements View.OnClickListener {
  private final InputUiFragmentPeer peer;

  public KeyboardIconClickListener(InputUiFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onClick(View view) {
    InputMethodManager inputMethods =
        (InputMethodManager) peer.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    inputMethods.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }
}
