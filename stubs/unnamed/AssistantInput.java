package unnamed;

/** Stand-in for the assistant's input proto: a typed query (case 1) or a contextual input (5). */
public final class AssistantInput extends WireMessage {
  public static final AssistantInput DEFAULT_INSTANCE = new AssistantInput();

  public int inputCase;
  public Object input;
}
