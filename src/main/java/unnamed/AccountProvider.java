/*
 * Asks AccountManager for accounts of type com.google on each call and returns the first name, so
 * the manager's order picks the account.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/** The user's account: the device's first Google account. */
public final class AccountProvider {
  private final Context context;

  public AccountProvider(Context context) {
    this.context = context;
  }

  /** The account's name, or null when the device has no Google account. */
  public String getAccountName() {
    Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
    // No such account gives null, not an exception.
    return accounts.length == 0 ? null : accounts[0].name;
  }
}
