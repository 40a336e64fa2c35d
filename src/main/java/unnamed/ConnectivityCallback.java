/*
 * Registers itself for the default network on start and unregisters on stop, forwarding each
 * available network to the listener as true and each lost one as false.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** Tells its listener when the default network comes and goes, while started. */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
  private final ConnectivityMonitor monitor;
  /**
   * Set by CallbackMixin before the first start; a network change that arrived with it still null
   * would throw NullPointerException.
   */
  ConnectivityListener listener;

  public ConnectivityCallback(ConnectivityMonitor monitor) {
    this.monitor = monitor;
  }

  void start() {
    // Must be paired with stop: the same object is unregistered there, so each start needs a
    // matching stop before it is started again.
    monitor.connectivityManager.registerDefaultNetworkCallback(this);
  }

  void stop() {
    monitor.connectivityManager.unregisterNetworkCallback(this);
  }

  @Override
  public void onAvailable(Network network) {
    listener.onConnectivityChanged(true);
  }

  @Override
  public void onLost(Network network) {
    listener.onConnectivityChanged(false);
  }
}
