/*
 * Wraps the runtime's builder so that the generated code can reach its message and its copy step.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of the lite messages: message is the message being built, kept in step with the
 * runtime's instance; ensureMutable() copies it before a write once it has been built (the runtime's
 * copyOnWrite, which it keeps protected), partialCopy() replaces it with a partially built copy (its
 * fields kept) and returns it, putEntry puts an entry into its map field.
 */
public class LiteBuilder extends GeneratedMessageLite.ExtendableBuilder<LiteMessage, LiteBuilder> {
  /**
   * At construction this is the default instance the runtime started from.
   */
  public LiteMessage message = instance;

  public LiteBuilder(LiteMessage defaultInstance) {
    super(defaultInstance);
  }

  @Override
  protected void copyOnWriteInternal() {
    super.copyOnWriteInternal();
    // After each runtime copy the field is pointed at the new instance; otherwise it would still
    // name the old, built message.
    message = instance;
  }

  public void ensureMutable() {
    copyOnWrite();
  }

  public LiteMessage partialCopy() {
    // Copies on every call, whether or not the message was built.
    copyOnWriteInternal();
    return message;
  }

  public void putEntry(Object key, Object value) {
    // Copying first keeps a message already built from changing under its holders.
    copyOnWrite();
    message.putEntry(key, value);
  }
}
