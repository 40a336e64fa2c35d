/*
 * Ties a connectivity callback to a lifecycle owner: register hands the callback its listener,
 * then starts it on each ON_START and stops it on each ON_STOP.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.base.Optional;

/** Keeps a system callback registered while its fragment is started. */
public final class CallbackMixin {
  private final LifecycleOwner owner;

  public CallbackMixin(LifecycleOwner owner) {
    this.owner = owner;
  }

  public void register(ConnectivityListener listener, Optional callback) {
    // The optional must hold a ConnectivityCallback; get throws on an absent optional and the cast
    // fails on any other type.
    ConnectivityCallback connectivity = (ConnectivityCallback) callback.get();
    connectivity.listener = listener;
    // The listener is set before the observer is added, so the callback already has it when the
    // first start registers it with the system.
    owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
      if (event == Lifecycle.Event.ON_START) {
        connectivity.start();
      } else if (event == Lifecycle.Event.ON_STOP) {
        connectivity.stop();
      }
    });
  }
}
