package unnamed;

/** The conversation screen's argument proto: whether it opens ready for input (field 1). */
public final class ContentFragmentArgs extends LiteMessage {
  public static final ContentFragmentArgs DEFAULT_INSTANCE = new ContentFragmentArgs();
  public static final ContentFragmentArgs defaultInstance = DEFAULT_INSTANCE;

  public int bitField0;
  public boolean startWithInput;

  static {
    registerDefaultInstance(ContentFragmentArgs.class, DEFAULT_INSTANCE);
  }

  public static void setStartWithInput(ContentFragmentArgs args) {
    args.bitField0 |= 1;
    args.startWithInput = true;
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE,
            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000",
            new Object[] {"bitField0", "startWithInput"});
      case 4:
        return new ContentFragmentArgs();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
