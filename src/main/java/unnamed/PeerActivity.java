/*
 * Routes the component lookup to the component manager and Up navigation through navigateUp.
 * onNavigateUp is final, so subclasses change Up by overriding navigateUp, whose default is the
 * platform behavior.
 */
package unnamed;

import android.app.Activity;

/**
 * The base of an activity whose work is done by a peer. Its component is the one its component
 * manager builds, and Up navigation runs through navigateUp, which the activity may wrap.
 */
public abstract class PeerActivity extends Activity implements ComponentManagerHolder {
  @Override
  public Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final boolean onNavigateUp() {
    return navigateUp();
  }

  public boolean navigateUp() {
    return super.onNavigateUp();
  }

  protected abstract void onPeerReady();
}
