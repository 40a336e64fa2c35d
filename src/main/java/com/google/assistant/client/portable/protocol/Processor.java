/*
 * Wraps a native processor reached through the cPtr handle. The object is created natively on
 * construction and deleted at most once when this wrapper is finalized. getDeltaToSend asks native
 * code for a serialized conversation delta and parses it into a message, returning null when no
 * bytes come back.
 */
package com.google.assistant.client.portable.protocol;

import com.google.assistant.api.proto.AssistantConversation$ConversationDelta;

import unnamed.LiteMessage;
import unnamed.MissingFieldsReport;
import unnamed.ParseRegistry;
import unnamed.ProtoParseException;

public class Processor {
  /**
   * Cleared before the native delete, so a second release can never free the same object twice.
   */
  private boolean cMemOwn = true;
  public long cPtr;

  private Processor(long cPtr) {
    this.cPtr = cPtr;
  }

  @Override
  protected void finalize() {
    this.releaseNative();
  }

  /**
   * Synchronized so two callers cannot both pass the checks. Zeroing cPtr afterwards turns every
   * later call into a no-op.
   */
  private final synchronized void releaseNative() {
    if (this.cPtr != 0L) {
      if (this.cMemOwn) {
        this.cMemOwn = false;
        assistant_wrapperJNI.delete_Processor(this.cPtr);
      }
      this.cPtr = 0L;
    }
  }

  public Processor() {
    this(assistant_wrapperJNI.new_Processor__SWIG_0());
  }

  public final AssistantConversation$ConversationDelta getDeltaToSend() {
    byte[] bytes = assistant_wrapperJNI.Processor_getDeltaToSend(this.cPtr, this);
    AssistantConversation$ConversationDelta delta;
    // Null bytes from native code mean there is no delta to send, and the caller gets null.
    if (bytes == null) {
      delta = null;
    } else {
      try {
        // The registry is empty, so no extensions are resolved while parsing.
        ParseRegistry registry = ParseRegistry.empty();
        LiteMessage parsed = LiteMessage.parse(AssistantConversation$ConversationDelta.DEFAULT_INSTANCE, bytes, registry);
        // A null parse result skips the check below and is returned as a null delta.
        if (parsed != null) {
          // Always true, so a freshly computed result is always written back to the message.
          boolean memoize = Boolean.TRUE;
          // 1 or 0 is a cached initialization result; otherwise check it and cache the outcome.
          byte byteValue = (Byte) parsed.invoke(2, null, null);
          int initialized;
          if (byteValue == 1) {
            initialized = 1;
          } else if (byteValue == 0) {
            initialized = 0;
          } else {
            if (parsed.invoke(1, Boolean.FALSE, null) != null) {
              initialized = 1;
            } else {
              initialized = 0;
            }
            if (memoize) {
              parsed.invoke(3, initialized != 0 ? parsed : null, null);
            }
          }
          // An uninitialized message is thrown as an error rather than handed to the caller.
          if (initialized == 0) {
            throw new MissingFieldsReport().toException();
          }
        }
        delta = (AssistantConversation$ConversationDelta) parsed;
      } catch (ProtoParseException e) {
        throw new RuntimeException("Unable to parse com.google.assistant.api.proto.AssistantConversation.ConversationDelta protocol message.", e);
      }
    }

    return delta;
  }

}
