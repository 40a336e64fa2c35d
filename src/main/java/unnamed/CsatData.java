/*
 * Exposes a MutableLiveData only as read-only LiveData; set uses setValue, so it must be called on
 * the main thread.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/** One piece of the CSAT flow's data that a screen observes. */
public final class CsatData {
  private final MutableLiveData<Object> data = new MutableLiveData<>();

  public LiveData<Object> source() {
    return data;
  }

  public void set(Object value) {
    data.setValue(value);
  }
}
