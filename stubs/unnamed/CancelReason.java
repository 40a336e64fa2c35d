package unnamed;

/** Stand-in for the assistant's cancel reason enum: why a session ended without finishing. */
public enum CancelReason {
  OPALITE_CANCEL_UNSPECIFIED(0),
  OPALITE_CANCEL_TAP_BACK(1);

  public final int number;

  CancelReason(int number) {
    this.number = number;
  }
}
