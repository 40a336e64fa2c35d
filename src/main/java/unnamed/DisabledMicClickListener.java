/*
 * Handles a tap on the disabled mic. It pulses the error view inside the tapped view, then asks
 * the permission requester of the hosting content fragment for record-audio. The result goes to
 * the input peer's subscription callback.
 */
package unnamed;

import android.Manifest;
import android.view.View;

import com.google.android.apps.assistant.go.R;
import com.google.android.libraries.assistant.symbiote.contents.AssistantContentFragment;
import com.google.android.libraries.assistant.symbiote.inputui.impl.InputErrorMicPulseView;

/**
 * The disabled mic's click: the error pulse behind it shows that the mic can't be used, and the
 * conversation screen that hosts the bar asks for the record-audio permission; the bar shows the
 * mic once it is granted.
 */
public final class DisabledMicClickListener implements View.OnClickListener {
  private final InputUiFragmentPeer peer;

  public DisabledMicClickListener(InputUiFragmentPeer peer) {
    this.peer = peer;
  }

  /**
   * The tapped view must contain mic_error_pulse, and the input fragment's parent must be an
   * AssistantContentFragment; otherwise the lookup or the cast fails at runtime.
   */
  @Override
  public void onClick(View view) {
    ((InputErrorMicPulseView) view.findViewById(R.id.mic_error_pulse)).getPeer().pulse();
    ((AssistantContentFragment) peer.fragment.getParentFragment()).getPeer().permissionRequester
        .request(new String[] {Manifest.permission.RECORD_AUDIO}, peer.subscriptionCallback::onData);
  }
}
