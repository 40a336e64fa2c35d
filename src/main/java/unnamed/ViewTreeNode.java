/*
 * Holds one bound view's links in a tree: its parent impression, its child impressions, an
 * attached flag and a content-root flag, with visit walking the children for a Finisher.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The place of a view's node in the tree of bound views. */
public final class ViewTreeNode {
  /**
   * Package-private, so code in this package can relink nodes directly without setters.
   */
  ViewImpression parent;
  final List<ViewImpression> children = new ArrayList<>();
  boolean attached;
  private boolean contentRoot;

  /** The node of the nearest bound ancestor, or the content root's; null at the root. */
  public ViewImpression parent() {
    return parent;
  }

  /** Whether the node is the activity's content root. */
  public boolean isContentRoot() {
    return contentRoot;
  }

  public void setContentRoot(boolean contentRoot) {
    this.contentRoot = contentRoot;
  }

  /** Applies the finisher to each child; a child it takes out of the tree does not upset the walk. */
  public void visit(Finisher finisher) {
    // Walks a copy of the list, so the live list may be changed without a
    // ConcurrentModificationException; a child added during the walk is not visited.
    for (ViewImpression child : new ArrayList<>(children)) {
      finisher.apply(child);
    }
  }

  public boolean isAttached() {
    return attached;
  }
}
