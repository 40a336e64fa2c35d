/*
 * Pairs a VisualElementBuilder with its child elements to form a tree: create makes a leaf and
 * createWithChildren makes a node.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** A visual element to log, with the elements under it. */
public final class VisualElement {
  public final VisualElementBuilder element;
  /**
   * For leaves this is the immutable empty list, so adding to it throws; createWithChildren stores
   * the caller's list as passed.
   */
  public final List<VisualElement> children;

  private VisualElement(VisualElementBuilder element, List<VisualElement> children) {
    this.element = element;
    this.children = children;
  }

  public static VisualElement create(VisualElementBuilder element) {
    return new VisualElement(element, Collections.emptyList());
  }

  public static VisualElement createWithChildren(VisualElementBuilder element, List<VisualElement> children) {
    return new VisualElement(element, children);
  }
}
