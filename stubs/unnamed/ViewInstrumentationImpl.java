package unnamed;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the visual-element logging library's binder and the logging backend behind it
 * (neither can be had). It records each view bound to a visual element, as the backend would
 * receive it; the impression pipeline (ListenerRegistry and its listeners) is not run.
 */
public final class ViewInstrumentationImpl {
  public final ListenerRegistry listenerRegistry;
  /** Each bound view with what it was last bound as. */
  public final Map<View, VisualElementSpec> bindings = new WeakHashMap<>();

  public ViewInstrumentationImpl(ListenerRegistry listenerRegistry) {
    this.listenerRegistry = listenerRegistry;
  }

  public void bind(View view, VisualElementSpec spec) {
    bindings.put(view, spec);
  }
}
