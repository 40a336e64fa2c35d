/*
 * Stores the incoming account as the selected account in the selector's cache and returns it
 * unchanged, so the next step sees the same account.
 */
package unnamed;

import android.accounts.Account;

/** Makes the loaded account the selected one. */
public final class SelectAccountFunction implements ResultFunction {
  private final AccountSelector selector;

  public SelectAccountFunction(AccountSelector selector) {
    this.selector = selector;
  }

  @Override
  public Object apply(Object account) {
    // A null input clears the selection, since casting null succeeds.
    selector.accountCache.selected = (Account) account;
    return account;
  }
}
