/*
 * Registers LiveData observers bound to one lifecycle owner and remembers how to remove each one,
 * so release detaches all of them at once.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * The observers a peer puts on its data, each active while its owner is started, and removed
 * together by release.
 */
public final class Observations {
  private final LifecycleOwner owner;
  private final List<Runnable> removals = new ArrayList<>();

  public Observations(LifecycleOwner owner) {
    this.owner = owner;
  }

  public <T> void observe(LiveData<T> source, Observer<? super T> observer) {
    source.observe(owner, observer);
    removals.add(() -> source.removeObserver(observer));
  }

  public void release() {
    for (Runnable removal : removals) {
      removal.run();
    }
    // Clearing the list makes a second release do nothing; observe calls made afterwards are
    // tracked anew.
    removals.clear();
  }
}
