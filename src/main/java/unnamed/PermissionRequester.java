/*
 * Requests runtime permissions through a fragment. Each request gets a new code, its callback is
 * stored under the code's low 16 bits, and a prompt-shown event is logged before asking.
 */
package unnamed;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import java.util.function.Consumer;

/** Asks for runtime permissions from a fragment, keeping each request's callback. */
public final class PermissionRequester {
  public final EventLogger logger;
  public final SparseArray<Consumer<Boolean>> callbacks = new SparseArray<>();
  private final Fragment fragment;
  private int nextRequestCode = 1;

  public PermissionRequester(Fragment fragment, EventLogger logger) {
    this.fragment = fragment;
    this.logger = logger;
  }

  /** The fragment's request code comes back with its upper bits set by the host. */
  public static int callbackKey(int requestCode) {
    // Only the low 16 bits are kept: 0x10003 and 3 both give 3.
    return requestCode & 0xffff;
  }

  public void request(String[] permissions, Consumer<Boolean> callback) {
    // Codes count up from 1, so each pending request has its own callback.
    int requestCode = nextRequestCode++;
    callbacks.put(callbackKey(requestCode), callback);
    logger.log(new LoggedEvent(new LogEventType("AS_PERMISSION_PROMPT_SHOWN", true, 124,
        LogCategory.AS_PERMISSION_PROMPT, new int[0], LogConstants.defaultTarget,
        LogConstants.defaultSettings)).withValue(1));
    fragment.requestPermissions(permissions, requestCode);
  }
}
