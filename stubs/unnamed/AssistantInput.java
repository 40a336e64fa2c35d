package unnamed;

/** Stand-in for the assistant's input proto: a typed query (case 1) or a contextual input (5). */
public final class AssistantInput extends LiteMessage {
  public static final AssistantInput DEFAULT_INSTANCE = new AssistantInput();

  public int inputCase;
  public Object input;

  static {
    registerDefaultInstance(AssistantInput.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE,
            "\u0001\u0002\u0001\u0000\u0001\u0005\u0002\u0000\u0000\u0000\u0001\u003b\u0000\u0005\u003c\u0000",
            new Object[] {"input", "inputCase", ContextualInput.class});
      case 4:
        return new AssistantInput();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
