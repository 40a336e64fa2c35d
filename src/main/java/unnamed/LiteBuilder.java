package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of the lite messages: a is the default instance, b the message being built, kept in
 * step with the runtime's instance; t() copies it before a write once it has been built (copy on
 * write), p() replaces it with a partially built copy (its fields kept) and returns it, Q puts an
 * entry into its map field, q() builds it.
 */
public class LiteBuilder extends GeneratedMessageLite.ExtendableBuilder<LiteMessage, LiteBuilder> {
  public final LiteMessage a;
  public LiteMessage b = instance;

  public LiteBuilder(LiteMessage defaultInstance) {
    super(defaultInstance);
    a = defaultInstance;
  }

  @Override
  protected void copyOnWriteInternal() {
    super.copyOnWriteInternal();
    b = instance;
  }

  public void t() {
    copyOnWrite();
  }

  public LiteMessage p() {
    copyOnWriteInternal();
    return b;
  }

  public void Q(Object key, Object value) {
    copyOnWrite();
    b.putEntry(key, value);
  }

  public LiteMessage q() {
    return build();
  }
}
