package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountsException;
import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the sign-in service's token call (Play services auth), which can't be had here. It
 * issues a new opaque token for the device's first Google account, and refuses when the device has
 * none; it checks nothing else.
 */
public final class TokenFetcher {
  public String fetchToken(Context context) throws AccountsException {
    Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
    if (accounts.length == 0) {
      throw new AccountsException("No account on the device");
    }
    return UUID.randomUUID().toString();
  }
}
