package unnamed;

import com.google.protobuf.ByteString;

/** Stand-in for the assistant's typed parameter proto: a message's bytes under its type URL. */
public final class TypedParam extends WireMessage {
  public static final TypedParam DEFAULT_INSTANCE = new TypedParam();

  public int bitField0;
  public String typeUrl = "";
  public ByteString value = ByteString.EMPTY;
}
