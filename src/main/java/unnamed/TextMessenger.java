/*
 * Builds an ACTION_SENDTO intent to an "smsto:" address with the text in the "sms_body" extra, and
 * has the fragment's conversation peer open it. The fragment must implement PeerHolder and its
 * peer must be an AssistantContentFragmentPeer, or the casts throw; for example, recipient 555
 * gives the address "smsto:555".
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/** Sends a text message through the user's messaging app. */
public final class TextMessenger {
  private final Fragment fragment;

  public TextMessenger(Fragment fragment) {
    this.fragment = fragment;
  }

  public void send(String recipient, String text) {
    ((AssistantContentFragmentPeer) ((PeerHolder) fragment).getPeer()).openIntent(new Intent(
        Intent.ACTION_SENDTO, Uri.parse("smsto:" + recipient)).putExtra("sms_body", text));
  }
}
