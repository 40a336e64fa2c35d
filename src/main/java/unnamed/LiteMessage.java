package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.lang.reflect.Method;

/**
 * The base of the generated lite messages, on the protobuf-lite runtime. A message answers the
 * runtime's calls in dispatch, by code: 1 get and 2 set the initialized mark, 3 message info,
 * 4 new instance, 5 builder, 6 default instance, 7 parser. Messages are extendable: a message whose
 * info says proto2 (flags 1) reads the extensions of the registry it is parsed with.
 */
public abstract class LiteMessage extends GeneratedMessageLite.ExtendableMessage<LiteMessage, LiteBuilder> {
  private static final Method IS_MUTABLE;

  static {
    try {
      IS_MUTABLE = GeneratedMessageLite.class.getDeclaredMethod("isMutable");
      IS_MUTABLE.setAccessible(true);
    } catch (NoSuchMethodException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  public abstract Object dispatch(int code, Object argument);

  /** Whether this message may still change: the runtime's mark, which it keeps to its package. */
  public final boolean isStillMutable() {
    try {
      return (Boolean) IS_MUTABLE.invoke(this);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Puts an entry into the message's map field; only a message with one has it. */
  protected void putEntry(Object key, Object value) {
    throw new UnsupportedOperationException(getClass() + " has no map field");
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object argument, Object unused) {
    Object result = dispatch(method.ordinal() + 1, argument);
    if (result instanceof SchemaInfo) {
      SchemaInfo info = (SchemaInfo) result;
      return newMessageInfo(info.defaultInstance, info.info, info.objects);
    }
    return result;
  }

  /**
   * The dispatch of a message whose fields this program never reads: it declares none, so the
   * parsed fields are kept as unknown fields. The message itself answers code 4.
   */
  protected static Object dispatchFieldless(int code, LiteMessage defaultInstance) {
    switch (code) {
      case 1:
        return (byte) 1;
      case 3:
        return new SchemaInfo(defaultInstance, "\u0000\u0000", null);
      case 5:
        return new LiteBuilder(defaultInstance);
      case 6:
        return defaultInstance;
      case 7:
        return new DefaultMessageParser(defaultInstance);
      default:
        return null;
    }
  }

  public static LiteMessage parsePartial(LiteMessage defaultInstance, byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return defaultInstance.getParserForType().parsePartialFrom(bytes, offset, length, registry);
  }

  public static void checkInitialized(LiteMessage message) throws InvalidProtocolBufferException {
    if (!message.isInitialized()) {
      throw new UninitializedMessageException(message).asInvalidProtocolBufferException().setUnfinishedMessage(message);
    }
  }

  /** The runtime's parser of a message type, which it keeps from other packages. */
  public static class ParserBase extends DefaultInstanceBasedParser<LiteMessage> {
    public ParserBase(LiteMessage defaultInstance) {
      super(defaultInstance);
    }
  }
}
