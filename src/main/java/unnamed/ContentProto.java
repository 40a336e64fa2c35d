package unnamed;

import com.google.protobuf.Internal;

/**
 * What a notification shows. Field 1 title and field 7 text, each in its own oneof (the case field
 * holds the number of the member set); 8 click intent, 9 icon type, 10 actions.
 */
public final class ContentProto extends LiteMessage {
  public static final ContentProto DEFAULT_INSTANCE = new ContentProto();
  public int titleCase;
  public Object title;
  public int textCase;
  public Object text;
  public IntentProto clickIntent;
  public int iconType;
  public Internal.ProtobufList<ElementKey> actions = emptyProtobufList();

  static {
    registerDefaultInstance(ContentProto.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE,
            "\u0001\u0005\u0002\u0000\u0001\n\u0005\u0000\u0001\u0000\u0001\u003b\u0000\u0007\u003b\u0001"
                + "\u0008\u0009\u0009\u0004\n\u001b",
            new Object[] {"title", "titleCase", "text", "textCase", "clickIntent", "iconType",
                "actions", ElementKey.class});
      case 4:
        return new ContentProto();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
