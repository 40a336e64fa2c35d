package unnamed;

/**
 * The builder of a WireMessage: b is the message being built, copied before its first change
 * (t(), copy on write); Q puts a map entry; q() freezes and returns it.
 */
public final class wfq {
  public WireMessage b;

  wfq(WireMessage message) {
    this.b = message;
  }

  public void t() {
    b = b.mutableCopy();
  }

  public void Q(String key, Object value) {
    if (!b.B()) {
      t();
    }
    b.putParam(key, value);
  }

  public WireMessage q() {
    b.makeImmutable();
    return b;
  }
}
