/*
 * Context wrapper that carries a fragment. Every service request goes to the base context except
 * the layout inflater, which is cloned once into this wrapper and then reused, so views inflated
 * through it get this wrapper, and the fragment with it, as their context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The context a component-injected fragment hands out: it carries the fragment, and views
 * inflated through it get an inflater in this context.
 */
public class ComponentContextWrapper extends ContextWrapper {
  public final Fragment fragment;
  private LayoutInflater baseInflater;
  private LayoutInflater inflater;

  public ComponentContextWrapper(Context base, Fragment fragment) {
    super(base);
    this.fragment = fragment;
  }

  public ComponentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
    this(baseInflater.getContext(), fragment);
    // Kept so that the first inflater request clones this inflater instead of asking the base
    // context for one.
    this.baseInflater = baseInflater;
  }

  @Override
  public Object getSystemService(String name) {
    // Only the layout inflater is intercepted; every other service comes straight from the base
    // context.
    if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
      return getBaseContext().getSystemService(name);
    }
    if (inflater == null) {
      if (baseInflater == null) {
        baseInflater = (LayoutInflater) getBaseContext().getSystemService(name);
      }
      // Cloning into this wrapper is what gives inflated views this context; the clone is made
      // once, cached, and returned on every later request.
      inflater = baseInflater.cloneInContext(this);
    }
    return inflater;
  }
}
