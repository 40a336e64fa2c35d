package unnamed;

import androidx.lifecycle.MutableLiveData;

/** The session's input state that the input bar shows: whether its mic can be used. */
public final class MediaSessionDataSource {
  private final MutableLiveData<Boolean> micEnabled = new MutableLiveData<>();

  public MutableLiveData<Boolean> dataSource() {
    return micEnabled;
  }
}
