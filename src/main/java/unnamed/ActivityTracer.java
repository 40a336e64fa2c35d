/*
 * Each method enters a Trace through Tracing.enter and returns a TraceScope whose one method calls
 * Tracing.exit, so a callback opens its scope on entry and closes it when done. Instance traces
 * are named after the activity's simple class name plus the callback. The two static menu traces
 * and a new intent that carries a trace take no prefix.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * An activity's traces: each callback runs under a trace named after the activity and the
 * callback, entered when the callback starts and exited when its scope closes. An intent that
 * carries a trace (IntentTracing) continues that trace.
 */
public final class ActivityTracer {
  private final String name;

  private ActivityTracer(String name) {
    this.name = name;
  }

  public static ActivityTracer create(Activity activity) {
    // The simple name drops the package, so VenomActivity's onCreate traces as
    // VenomActivity.onCreate.
    return new ActivityTracer(activity.getClass().getSimpleName());
  }

  private static TraceScope enter(String name) {
    Tracing.enter(new Trace(name));
    // The trace is entered now, when the scope is made; the exit waits until the returned scope is
    // invoked.
    return Tracing::exit;
  }

  private TraceScope scope(String callback) {
    return enter(name + "." + callback);
  }

  /**
   * Static, so any caller gets the bare name invalidateOptionsMenu, whichever activity it is in.
   */
  public static TraceScope traceInvalidateOptionsMenu() {
    return enter("invalidateOptionsMenu");
  }

  public static TraceScope tracePrepareOptionsMenu() {
    return enter("onPrepareOptionsMenu");
  }

  public TraceScope traceNewIntent(Intent intent) {
    String carried = intent.getStringExtra(IntentTracing.EXTRA_TRACE);
    // A carried name is used as it is; without the extra, SettingsActivity gets
    // SettingsActivity.onNewIntent.
    return carried != null ? enter(carried) : scope("onNewIntent");
  }

  public TraceScope traceNavigateUp() {
    return scope("navigateUp");
  }

  public TraceScope traceActivityResult() {
    return scope("onActivityResult");
  }

  public TraceScope traceBackPressed() {
    return scope("onBackPressed");
  }

  public TraceScope traceConfigurationChanged() {
    return scope("onConfigurationChanged");
  }

  public TraceScope traceCreate() {
    return scope("onCreate");
  }

  public TraceScope traceCreatePanelMenu() {
    return scope("onCreatePanelMenu");
  }

  public TraceScope traceDestroy() {
    return scope("onDestroy");
  }

  public TraceScope traceOptionsItemSelected() {
    return scope("onOptionsItemSelected");
  }

  public TraceScope tracePause() {
    return scope("onPause");
  }

  public TraceScope tracePictureInPictureModeChanged() {
    return scope("onPictureInPictureModeChanged");
  }

  public TraceScope tracePostCreate() {
    return scope("onPostCreate");
  }

  public TraceScope tracePostResume() {
    return scope("onPostResume");
  }

  public TraceScope traceRequestPermissionsResult() {
    return scope("onRequestPermissionsResult");
  }

  public TraceScope traceResume() {
    return scope("onResume");
  }

  public TraceScope traceSaveInstanceState() {
    return scope("onSaveInstanceState");
  }

  public TraceScope traceStart() {
    return scope("onStart");
  }

  public TraceScope traceStop() {
    return scope("onStop");
  }

  public TraceScope traceUserInteraction() {
    return scope("onUserInteraction");
  }
}
