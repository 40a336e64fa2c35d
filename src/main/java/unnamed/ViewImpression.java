/*
 * Holds one bound view's logging state: a proto builder seeded with the element's veType, a tree
 * node linking it to parent and child nodes, and the batch id that marks it as logged.
 * ViewInstrumentationImpl creates the nodes, links them into the tree on attach and tells
 * listeners; release unlinks a node from its parent.
 */
package unnamed;

import android.view.View;

/**
 * The node of a view bound to a visual element, as the impression pipeline logs it: the element's
 * proto, the node's place in the tree of bound views, and the listeners told of it. The activity's
 * content root above bound views has a node with no element (and no proto).
 */
public final class ViewImpression {
  /**
   * Shared by all nodes; the first node created gets id 1, the next 2, and so on.
   */
  private static int lastId;

  public final int id = ++lastId;
  private final View view;
  public final ImpressionProtoBuilder protoBuilder;
  public final ViewTreeNode tree = new ViewTreeNode();
  public final ListenerRegistry registry;
  /** The root id of the last batch that logged the node; 0 until one has. */
  public int batchId;

  ViewImpression(View view, ListenerRegistry registry, VisualElementSpec spec) {
    this.view = view;
    this.registry = registry;
    if (spec == null) {
      protoBuilder = null;
      return;
    }
    protoBuilder = new ImpressionProtoBuilder(ImpressionProto.DEFAULT_INSTANCE);
    VeMetadata visualElement = new VeMetadata();
    visualElement.veType = spec.id.veType;
    // Sets the presence bit for veType alongside the value.
    visualElement.bitField |= 8;
    ((ImpressionProto) protoBuilder.message).visualElement = visualElement;
  }

  /** Takes the node out of its tree. */
  public void release() {
    if (tree.parent != null) {
      // Only the parent's child list changes; this node's own children keep it as their parent.
      tree.parent.tree.children.remove(this);
    }
    tree.parent = null;
    tree.attached = false;
  }

  /** The element's proto as it stands, or null for a node no element is bound to. */
  public ImpressionProto getImpression() {
    return protoBuilder == null ? null : toProto();
  }

  /** A snapshot of the element's proto: later changes go to a copy. */
  public ImpressionProto toProto() {
    return (ImpressionProto) protoBuilder.build();
  }

  /** 1 while the view is attached and shown, else 2. */
  public int getVisibility() {
    // Gives 1 only when the tree says attached and View.isShown also holds; an attached view that
    // is gone or has a hidden ancestor gives 2.
    return tree.attached && view.isShown() ? 1 : 2;
  }

  /** Whether a batch has logged the node. */
  public boolean isImpressed() {
    return batchId != 0;
  }

  public boolean isAttached() {
    return tree.attached;
  }
}
