/*
 * Flattens a visual-element tree into an EventMessage. It sets the event code and its presence
 * bit, then walks the tree depth-first, appending each node before its children. Each child stores
 * its parent's position in the list.
 */
package unnamed;

import java.util.List;

/**
 * Makes the event that logs a visual-element tree: one element per node, the root first and each
 * node's children after it, each child pointing at its parent's position.
 */
public final class EventFactory {
  private EventFactory() {}

  public static EventMessage createEvent(VisualElement root, int eventCode) {
    EventBuilder builder = (EventBuilder) EventMessage.DEFAULT_INSTANCE.newBuilderForType();
    EventMessage event = (EventMessage) builder.message;
    // Marks the event code as present, so that it is written even when it is 0.
    event.bitField0 |= 1;
    event.eventCode = eventCode;
    event.ensureElementsIsMutable();
    // A parent of -1 marks the root, which gets no parent field.
    add(event.elements, root, -1);
    return (EventMessage) builder.buildAndMark();
  }

  private static void add(List<ExtensionItem> elements, VisualElement node, int parent) {
    ItemBuilder builder = (ItemBuilder) ExtensionItem.DEFAULT_INSTANCE.newBuilderForType();
    ExtensionItem item = (ExtensionItem) builder.message;
    VisualElementBuilder element = node.element;
    item.elementId = element.veId;
    item.index = element.index;
    // Only non-root items set the parent presence bit. Parent 0, the root's position, therefore
    // stays distinguishable from absent.
    if (parent >= 0) {
      item.bitField0 |= 1;
      item.parent = parent;
    }
    item.interactive = element.interactive;
    // A missing visibility becomes 0.
    item.visibility = element.visibility == null ? 0 : element.visibility.value;
    for (Swipe interaction : element.interactions) {
      item.addInteraction(interaction.value);
    }
    elements.add((ExtensionItem) builder.buildAndMark());
    // The position is taken after the append, so children point at this node. Example: root R with
    // children A and B, where A has child C, gives the order R0, A1 (parent 0), C2 (parent 1), B3
    // (parent 0).
    int position = elements.size() - 1;
    for (VisualElement child : node.children) {
      add(elements, child, position);
    }
  }
}
