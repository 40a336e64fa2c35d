/*
 * Reports whether the mic may be used by checking the record-audio permission each time the
 * returned source is subscribed to, so a grant or revoke between subscriptions is seen.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The session's input state that the input bar shows: whether its mic can be used, which it can
 * only while the app holds the record-audio permission.
 */
public final class MediaSessionDataSource {
  private final Context context;

  public MediaSessionDataSource(Context context) {
    this.context = context;
  }

  /** Loads the mic state as it is when the bar subscribes. */
  public Subscribable dataSource() {
    return () -> {
      PendingResult<Boolean> result = new PendingResult<>();
      // The result is completed before it is returned, so a subscriber sees the value at once.
      result.complete(context.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
          == PackageManager.PERMISSION_GRANTED);
      return result;
    };
  }
}
