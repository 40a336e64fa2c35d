/*
 * Wraps a base context without changing any of its behavior.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** The context the conversation screen's views are made in. */
public final class PeerContext extends ContextWrapper {
  public PeerContext(Context base) {
    super(base);
  }
}
