/*
 * Tracks bound views in a weak map from view to node and listens for window attach and detach.
 * Attach finds the nearest bound ancestor, creating a content-root node on the way if needed,
 * links the node under it and tells the registered listeners; detach hands the node to the
 * ProtoFinisher.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Binds views to visual elements. When a bound view is attached its node joins the tree under the
 * nearest bound ancestor (or the activity's content root) and the listeners are told of it; when it
 * is detached the finisher ends its node and the nodes below it.
 */
public final class ViewInstrumentationImpl implements View.OnAttachStateChangeListener {
  public final ListenerRegistry listenerRegistry;
  /** The node of each bound view, and of each content root above one. */
  public final Map<View, ViewImpression> bindings = new WeakHashMap<>();
  private final ProtoFinisher finisher = new ProtoFinisher(this);

  public ViewInstrumentationImpl(ListenerRegistry listenerRegistry) {
    this.listenerRegistry = listenerRegistry;
  }

  public void bind(View view, VisualElementSpec spec) {
    // Binding the same view again replaces its node in the map.
    bindings.put(view, new ViewImpression(view, listenerRegistry, spec));
    view.addOnAttachStateChangeListener(this);
    // A listener added after the view is in a window gets no callback for that attach, so the node
    // is linked in here.
    if (view.isAttachedToWindow()) {
      onViewAttachedToWindow(view);
    }
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    ViewImpression node = bindings.get(view);
    node.tree.parent = parentOf(view);
    if (node.tree.parent != null) {
      node.tree.parent.tree.children.add(node);
    }
    node.tree.attached = true;
    for (ImpressionListener listener : (Set<ImpressionListener>) listenerRegistry.listeners) {
      listener.onAttach(node);
    }
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    finisher.apply(bindings.get(view));
  }

  private ViewImpression parentOf(View view) {
    for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
      View ancestor = (View) parent;
      // The content-root node is created lazily, the first time a bound descendant looks for a
      // parent, and is kept in bindings for later lookups.
      if (!bindings.containsKey(ancestor) && ancestor.getId() == android.R.id.content) {
        ViewImpression root = new ViewImpression(ancestor, listenerRegistry, null);
        root.tree.setContentRoot(true);
        root.tree.attached = true;
        bindings.put(ancestor, root);
      }
      if (bindings.containsKey(ancestor)) {
        return bindings.get(ancestor);
      }
    }
    // With no bound ancestor and no content root above, the node stays a root with no parent.
    return null;
  }
}
