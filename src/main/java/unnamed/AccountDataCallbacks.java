package unnamed;

import android.accounts.Account;

/** Shows the loaded account's name in the conversation's header, when there is an account. */
public final class AccountDataCallbacks implements DataCallbacks {
  private final AssistantContentFragmentPeer peer;

  public AccountDataCallbacks(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onData(Object account) {
    OptionalValue value = (OptionalValue) account;
    peer.contentViewState.header = value.isPresent() ? ((Account) value.get()).name : "";
    peer.render();
  }
}
