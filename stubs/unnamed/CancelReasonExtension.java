package unnamed;

/** Stand-in for the session-end log extension proto that carries the cancel reason. */
public final class CancelReasonExtension extends WireMessage {
  public static final CancelReasonExtension defaultInstance = new CancelReasonExtension();
  public static final ExtensionField extension = new ExtensionField("cancel_reason");

  public int presenceBits;
  public int cancelReason;
}
