package unnamed;

import android.view.View;

import com.google.android.apps.assistant.go.R;
import com.google.android.libraries.assistant.symbiote.inputui.impl.InputErrorMicPulseView;

/** The disabled mic's click: the error pulse behind it shows that the mic can't be used. */
public final class DisabledMicClickListener implements View.OnClickListener {
  private final InputUiFragmentPeer peer;

  public DisabledMicClickListener(InputUiFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onClick(View view) {
    ((InputErrorMicPulseView) view.findViewById(R.id.mic_error_pulse)).getPeer().pulse();
  }
}
