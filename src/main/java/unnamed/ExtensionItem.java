package unnamed;

import com.google.protobuf.Internal;

/**
 * One visual element of a logged event. Fields 1 element id, 2 index, 3 parent (position in the
 * event's elements; bitField0 holds its presence, the root has none), 4 interactive,
 * 5 visibility, 6 interactions; extensions (ExtensionProto) tell more of it.
 */
public final class ExtensionItem extends LiteMessage {
  public static final ExtensionItem DEFAULT_INSTANCE = new ExtensionItem();
  public int bitField0;
  public int elementId;
  public int index;
  public int parent;
  public boolean interactive;
  public int visibility;
  public Internal.IntList interactions = emptyIntList();

  static {
    registerDefaultInstance(ExtensionItem.class, DEFAULT_INSTANCE);
  }

  public void addInteraction(int interaction) {
    if (!interactions.isModifiable()) {
      interactions = mutableCopy(interactions);
    }
    interactions.addInt(interaction);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE,
            "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000"
                + "\u0001\u0004\u0002\u0004\u0003\u1004\u0000\u0004\u0007\u0005\u0004\u0006\u0016",
            new Object[] {"bitField0", "elementId", "index", "parent", "interactive", "visibility",
                "interactions"});
      case 4:
        return new ExtensionItem();
      case 5:
        return new ItemBuilder();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
