package unnamed;

import com.google.android.libraries.search.p6glow.AssistantP6GlowView;

/** Drives the input bar's glow view through its states; the callback hears from the glow. */
public final class GlowController {
  private final AssistantP6GlowView view;
  private final Object options;
  private final GlowCallback callback;
  public GlowState state;

  public GlowController(AssistantP6GlowView view, Object options, GlowCallback callback) {
    this.view = view;
    this.options = options;
    this.callback = callback;
  }

  public void setState(GlowState state) {
    this.state = state;
  }
}
