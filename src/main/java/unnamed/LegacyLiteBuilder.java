package unnamed;

/**
 * A builder whose message older generated code writes directly (b): c marks it as handed out by
 * h(), so that b() copies it before the next write.
 */
public class LegacyLiteBuilder extends kyj {
  public boolean c;

  public LegacyLiteBuilder(LiteMessage defaultInstance) {
    super(defaultInstance);
  }

  public void b() {
    ensureMutable();
  }

  @Override
  public Object h() {
    Object message = super.h();
    c = true;
    return message;
  }

  /** Merges a message of this type in. */
  public LegacyLiteBuilder a(Object message) {
    mergeFrom((LiteMessage) message);
    return this;
  }
}
