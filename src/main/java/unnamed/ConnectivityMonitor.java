/*
 * Holds the system ConnectivityManager that ConnectivityCallback uses to register and unregister
 * itself.
 */
package unnamed;

import android.net.ConnectivityManager;

/** The activity's view of the network. */
public final class ConnectivityMonitor {
  public final ConnectivityManager connectivityManager;

  public ConnectivityMonitor(ConnectivityManager connectivityManager) {
    this.connectivityManager = connectivityManager;
  }
}
