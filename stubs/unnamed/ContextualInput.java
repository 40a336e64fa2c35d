package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

/** Stand-in for the assistant's contextual input proto: an input type (field 1) and typed parameters (2). */
public final class ContextualInput extends LiteMessage {
  public static final ContextualInput DEFAULT_INSTANCE = new ContextualInput();

  public int bitField0;
  public String inputType = "";
  public MapFieldLite<String, TypedParam> params = MapFieldLite.emptyMapField();

  static {
    registerDefaultInstance(ContextualInput.class, DEFAULT_INSTANCE);
  }

  @Override
  protected void putEntry(Object key, Object value) {
    if (!params.isMutable()) {
      params = params.mutableCopy();
    }
    params.put((String) key, (TypedParam) value);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE,
            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u1008\u0000\u0002\u0032",
            new Object[] {"bitField0", "inputType", "params", MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, TypedParam.DEFAULT_INSTANCE)});
      case 4:
        return new ContextualInput();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
