package unnamed;

import com.google.android.libraries.search.p6glow.AssistantP6GlowView;

/**
 * Stand-in for the internal glow library's controller, which can't be had: it keeps the state the input
 * bar puts its glow view in; the plain stand-in view draws the same oval in every state.
 */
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
