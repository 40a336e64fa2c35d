/*
 * A LifecycleRegistry that a fragment drives for its peer and mixins.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle a fragment shows its peer and mixins: it receives the fragment's real lifecycle
 * events through a PeerLifecycleObserver, each inside the fragment's trace.
 */
public final class LifecycleTracker extends LifecycleRegistry {
  public LifecycleTracker(LifecycleOwner owner) {
    // The registry reports owner as the owner of its lifecycle.
    super(owner);
  }
}
