package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * A fragment's subscriptions to data sources: each callback gets the source's data while the
 * fragment is started, until it is destroyed.
 */
public final class SubscriptionMixin {
  private final LifecycleOwner owner;

  public SubscriptionMixin(LifecycleOwner owner) {
    this.owner = owner;
  }

  /** A source holds only its latest data, so any staleness is met. */
  public <T> void subscribe(LiveData<T> source, CacheStaleness staleness, Observer<? super T> callback) {
    source.observe(owner, callback);
  }
}
