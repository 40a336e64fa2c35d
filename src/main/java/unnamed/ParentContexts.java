/*
 * Finds the context a view hangs under and decides whether the view may move to another parent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;

/** The context a view is attached under, for the check that a peered view keeps one parent. */
public final class ParentContexts {
  private ParentContexts() {}

  /** The context of the view's parent, or the view's own when it has no parent view. */
  public static Context find(View view) {
    ViewParent parent = view.getParent();
    // A parent that is not a View, such as a window root, falls back to the view's own context.
    return parent instanceof View ? ((View) parent).getContext() : view.getContext();
  }

  /** A view may move on from a parent context whose activity is gone. */
  public static boolean isReattachable(Context context) {
    Activity activity = ContextUnwrapper.unwrap(context);
    // A context with no activity behind it, or with a destroyed one, means the old parent is gone.
    return activity == null || activity.isDestroyed();
  }
}
