/*
 * Holds one child per visual-element type under a bound root, each created on first request.
 * Callers fetch a child and then set its key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The visual elements under a bound root. Each child stands for a row of the root's view, which
 * its key names.
 */
public final class ElementTree {
  public final BoundElement root;
  public final Map<Integer, Child> children = new LinkedHashMap<>();

  public ElementTree(BoundElement root) {
    this.root = root;
  }

  /** The child of the visual element type, made on first use. */
  public Child child(int veType) {
    // A repeated type returns the same Child. The LinkedHashMap keeps children in the order of
    // their first request.
    return children.computeIfAbsent(veType, type -> new Child());
  }

  public static final class Child {
    public String key;

    public void setKey(String key) {
      this.key = key;
    }
  }
}
