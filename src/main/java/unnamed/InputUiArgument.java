package unnamed;

/**
 * The input bar's proto argument: whether its logo animates in (field 1) and whether it offers the
 * keyboard (field 2).
 */
public final class InputUiArgument extends LiteMessage {
  public static final InputUiArgument DEFAULT_INSTANCE = new InputUiArgument();

  public boolean animateLogo;
  public boolean keyboardEnabled;

  static {
    registerDefaultInstance(InputUiArgument.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE,
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007",
            new Object[] {"animateLogo", "keyboardEnabled"});
      case 4:
        return new InputUiArgument();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
