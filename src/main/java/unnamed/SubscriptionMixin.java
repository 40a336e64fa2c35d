/*
 * Each subscription gets its own LiveData carrying one Runnable: the load's completion posts it
 * from any thread, and observing it with the owner runs it on the main thread only while the owner
 * is started, with nothing delivered once the owner is destroyed.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

/**
 * Subscribes a fragment's callbacks to data sources: each subscription loads its source, and the
 * data or the failure reaches the callbacks on the main thread once the fragment has started.
 */
public final class SubscriptionMixin {
  private final LifecycleOwner owner;

  public SubscriptionMixin(LifecycleOwner owner) {
    this.owner = owner;
  }

  /**
   * The staleness a caller accepts. A source here loads once and keeps its result, which every
   * staleness accepts.
   */
  public void subscribe(Subscribable source, Object staleness, DataCallbacks callbacks) {
    // staleness is not read; the two-argument form does all the work.
    subscribe(source, callbacks);
  }

  public void subscribe(Subscribable source, DataCallbacks callbacks) {
    MutableLiveData<Runnable> delivery = new MutableLiveData<>();
    // postValue is safe from the loading thread; if the load completes before the owner starts,
    // the Runnable waits in the LiveData until it does.
    source.load().whenComplete((data, error) -> delivery.postValue(error == null
        ? () -> callbacks.onData(data)
        : () -> callbacks.onError((Throwable) error)));
    // observe must be called on the main thread, so subscribe must be too; an already finished
    // load is still delivered, since LiveData gives its latest value to a new active observer.
    delivery.observe(owner, Runnable::run);
  }
}
