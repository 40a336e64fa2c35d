/*
 * Builds the view's component lazily. The first call to generatedComponent makes one
 * InputErrorMicPulseViewPeer for this view and wraps it in an entry point that returns it. Later
 * calls return that same component.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The base of InputErrorMicPulseView: its view component gives the view its peer. */
public abstract class InputErrorMicPulseViewBase extends View implements GeneratedComponentOwner {
  private InputErrorMicPulseViewEntryPoint component;

  public InputErrorMicPulseViewBase(Context context) {
    super(context);
  }

  public InputErrorMicPulseViewBase(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public InputErrorMicPulseViewBase(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
  }

  public InputErrorMicPulseViewBase(Context context, AttributeSet attributeSet, int defStyleAttr,
      int defStyleRes) {
    super(context, attributeSet, defStyleAttr, defStyleRes);
  }

  @Override
  public Object generatedComponent() {
    // The component is made on first request, not in any constructor. Every constructor path
    // therefore leaves it null, and the peer gets a fully built view.
    if (component == null) {
      InputErrorMicPulseViewPeer peer = new InputErrorMicPulseViewPeer(this);
      // The lambda captures the single peer, so every lookup through this component gives the same
      // peer object.
      component = () -> peer;
    }
    return component;
  }
}
