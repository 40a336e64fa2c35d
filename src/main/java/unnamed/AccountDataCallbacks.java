/*
 * Takes the loaded account as a Guava Optional, writes its name into the peer's header state and
 * re-renders the peer.
 */
package unnamed;

import android.accounts.Account;

import com.google.common.base.Optional;

/** Shows the loaded account's name in the conversation's header, when there is an account. */
public final class AccountDataCallbacks implements DataCallbacks {
  private final AssistantContentFragmentPeer peer;

  public AccountDataCallbacks(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onData(Object account) {
    Optional value = (Optional) account;
    // An absent Optional sets an empty header, never null.
    peer.contentViewState.header = value.isPresent() ? ((Account) value.get()).name : "";
    peer.render();
  }
}
