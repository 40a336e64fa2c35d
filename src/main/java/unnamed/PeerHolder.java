/*
 * Exposes the peer object that does a host's work.
 */
package unnamed;

/** A fragment or activity whose work is done by a peer. */
public interface PeerHolder {
  Object getPeer();
}
