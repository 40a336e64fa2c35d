package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of the lite messages: b is the message being built, kept in step with the runtime's
 * instance; t() copies it before a write once it has been built (copy on write), Q puts an entry
 * into its map field, q() builds it.
 */
public class wfq extends GeneratedMessageLite.ExtendableBuilder<LiteMessage, wfq> {
  public LiteMessage b = instance;

  public wfq(LiteMessage defaultInstance) {
    super(defaultInstance);
  }

  @Override
  protected void copyOnWriteInternal() {
    super.copyOnWriteInternal();
    b = instance;
  }

  public void t() {
    copyOnWrite();
  }

  public void Q(Object key, Object value) {
    copyOnWrite();
    b.putEntry(key, value);
  }

  public LiteMessage q() {
    return build();
  }
}
