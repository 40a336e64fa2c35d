package unnamed;

import com.google.protobuf.ByteString;

/** Stand-in for the assistant's typed parameter proto: a message's bytes (field 2) under its type URL (1). */
public final class TypedParam extends LiteMessage {
  public static final TypedParam DEFAULT_INSTANCE = new TypedParam();

  public int bitField0;
  public String typeUrl = "";
  public ByteString value = ByteString.EMPTY;

  static {
    registerDefaultInstance(TypedParam.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE,
            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100a\u0001",
            new Object[] {"bitField0", "typeUrl", "value"});
      case 4:
        return new TypedParam();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
