/*
 * Accepts a device context, a history store and defaults, but its empty constructor stores none of
 * them.
 */
package unnamed;

/** The client info of the assistant requests; the main screen only hands it on. */
public final class ClientInfoProvider {
  public ClientInfoProvider(
      DeviceContext deviceContext, HistoryStore historyStore, ClientInfoDefaults defaults) {}
}
