package unnamed;

/** Stand-in for the session-end log extension proto that carries the cancel reason (field 4). */
public final class CancelReasonExtension extends LiteMessage {
  public static final CancelReasonExtension defaultInstance = new CancelReasonExtension();
  public static final ExtensionField extension = new ExtensionField("cancel_reason");

  public int presenceBits;
  public int cancelReason;

  static {
    registerDefaultInstance(CancelReasonExtension.class, defaultInstance);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(defaultInstance,
            "\u0001\u0001\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0000\u0004\u1004\u0003",
            new Object[] {"presenceBits", "cancelReason"});
      case 4:
        return new CancelReasonExtension();
      default:
        return dispatchFieldless(code, defaultInstance);
    }
  }
}
