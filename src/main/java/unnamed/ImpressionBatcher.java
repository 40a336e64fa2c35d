/*
 * Items arrive through the three add methods. processPending handles attached items first, then
 * detached, then events. Each node gets an index in its root's batch, then each root's tree is
 * recorded. batchByRoot and indexByNode hold only for one processPending call, so event indices
 * point only into batches of the same flush. takeBatch then hands the finished batches out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Queues what the impression listener hands it (views impressed, views gone, events on views) until
 * a flush makes them into batches, one per tree of bound views, for the logging backend.
 */
public final class ImpressionBatcher {
  public boolean batchingEnabled;
  public Set trackedViews;
  /** When on, each batch is a debug batch, which a flush hands on at once. */
  public boolean debugLogging;
  /** The batches made and not yet taken. */
  public final List<ImpressionBatch> batches = new ArrayList<>();

  private final List<ViewImpression> attached = new ArrayList<>();
  private final List<ViewImpression> detached = new ArrayList<>();
  private final List<ViewImpression> eventNodes = new ArrayList<>();
  private final List<Integer> eventTypes = new ArrayList<>();
  /**
   * Identity maps key nodes by reference, not by equals, so two distinct nodes never share a batch
   * entry or an index.
   */
  private final Map<ViewImpression, ImpressionBatch> batchByRoot = new IdentityHashMap<>();
  private final Map<ViewImpression, Integer> indexByNode = new IdentityHashMap<>();

  /** Each add gives true: the item wants a flush. */
  public boolean addAttached(ViewImpression node) {
    return attached.add(node);
  }

  public boolean addDetached(ViewImpression node) {
    return detached.add(node);
  }

  /**
   * eventNodes and eventTypes are parallel lists: the node at position i goes with the type at
   * position i. ArrayList.add always gives true.
   */
  public boolean addEvent(ViewImpression node, int type) {
    eventNodes.add(node);
    return eventTypes.add(type);
  }

  public boolean hasPending() {
    return !attached.isEmpty() || !detached.isEmpty() || !eventNodes.isEmpty();
  }

  /**
   * Makes the queued items into batches. A view impressed and gone again before this is logged as
   * gone only. Each batch then records the tree of the views still under its root.
   */
  public void processPending() {
    // Attached items come before detached ones. A view queued as attached but no longer attached
    // is skipped here, and its detached entry makes its only impression.
    for (ViewImpression node : attached) {
      if (node.isAttached()) {
        impress(node);
      }
    }
    for (ViewImpression node : detached) {
      impress(node);
    }
    // An event on a node not yet impressed in this flush impresses it first. That way the root's
    // batch exists and indexByNode holds the node's index before the event is added.
    for (int i = 0; i < eventNodes.size(); i++) {
      ViewImpression node = eventNodes.get(i);
      if (!indexByNode.containsKey(node)) {
        impress(node);
      }
      batchByRoot.get(rootOf(node))
          .addEvent(new ImpressionEvent(eventTypes.get(i), indexByNode.get(node)));
    }
    for (Map.Entry<ViewImpression, ImpressionBatch> entry : batchByRoot.entrySet()) {
      entry.getKey().tree.visit(new VisitRecorder(entry.getValue()));
    }
    // Clearing all state ends the flush, so stale indices never reach the next one. Batches stay
    // in batches until takeBatch.
    attached.clear();
    detached.clear();
    eventNodes.clear();
    eventTypes.clear();
    batchByRoot.clear();
    indexByNode.clear();
  }

  /** Hands over the batches made so far. */
  public List takeBatch() {
    // Copies and then clears, so each batch is handed out once, in a list the caller owns.
    List taken = new ArrayList<>(batches);
    batches.clear();
    return taken;
  }

  private void impress(ViewImpression node) {
    ViewImpression root = rootOf(node);
    ImpressionBatch batch = batchByRoot.get(root);
    if (batch == null) {
      batch = new ImpressionBatch(root.id, attached.size() + detached.size(), debugLogging);
      batchByRoot.put(root, batch);
      batches.add(batch);
    }
    // The parent's index is known only if the parent was impressed earlier in this same flush. For
    // example, with attached holding [child, parent], the child records parent -1. A node queued
    // twice gets two impressions, and indexByNode keeps the later one.
    Integer parent = indexByNode.get(node.tree.parent());
    batch.createImpression(node, parent == null ? -1 : parent);
    indexByNode.put(node, batch.impressions.size() - 1);
  }

  /**
   * Walks parent links until parent() gives null. That node keys the batch.
   */
  private static ViewImpression rootOf(ViewImpression node) {
    while (node.tree.parent() != null) {
      node = node.tree.parent();
    }
    return node;
  }
}
