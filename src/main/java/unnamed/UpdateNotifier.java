/*
 * Shows a long toast on the stored context, with the update_available string formatted with the
 * version code.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.google.android.apps.assistant.go.R;

/** Tells the user that a newer version of the app can be installed. */
public final class UpdateNotifier {
  private final Context context;

  public UpdateNotifier(Context context) {
    this.context = context;
  }

  public void notifyUpdate(int versionCode) {
    Toast.makeText(context, context.getString(R.string.update_available, versionCode),
        Toast.LENGTH_LONG).show();
  }
}
