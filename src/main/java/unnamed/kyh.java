package unnamed;

/**
 * A builder whose message older generated code writes directly: b is the message being built and
 * c marks it as handed out by h(), so that b() copies it before the next write.
 */
public class kyh extends kyj {
  public boolean c;
  public Object b = instance;

  public kyh(LiteMessage defaultInstance) {
    super(defaultInstance);
  }

  public void b() {
    copyOnWrite();
    b = instance;
  }

  @Override
  public Object h() {
    Object message = super.h();
    c = true;
    return message;
  }

  /** Merges a message of this type in. */
  public kyh a(Object message) {
    mergeFrom((LiteMessage) message);
    b = instance;
    return this;
  }
}
