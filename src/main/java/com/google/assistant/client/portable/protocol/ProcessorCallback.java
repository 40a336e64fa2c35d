/*
 * Java side of a callback whose native counterpart is created in the constructor and then
 * connected back to this object. Each callback method forwards to native code, taking one JNI
 * entry when the runtime class is exactly ProcessorCallback and a separate explicit entry when it
 * is a subclass. Protocol messages cross the boundary as serialized bytes, and a null message is
 * passed as null. delete frees the native object at most once, and both finalize and
 * swigDirectorDisconnect go through it.
 */
package com.google.assistant.client.portable.protocol;

import com.google.android.apps.common.proguard.UsedFromDirector;
import com.google.assistant.api.proto.AssistantClientOp$ClientOp;
import com.google.assistant.api.proto.AssistantConversation$ConversationDelta;

@UsedFromDirector
public class ProcessorCallback {
  private long cPtr;
  private boolean cMemOwn;

  /**
   * Returns 0 for a null callback, so callers can pass a missing callback as a zero handle.
   */
  public static long getCPtr(ProcessorCallback obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  /**
   * cMemoryOwn decides whether delete frees the native object; when it is false, something else
   * must free it.
   */
  protected ProcessorCallback(long cPtr, boolean cMemoryOwn) {
    this.cMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  @Override
  protected void finalize() {
    this.delete();
  }

  /**
   * Native deletion happens only when this object owns the memory. cPtr is zeroed in every case,
   * so later calls and finalization do nothing.
   */
  public synchronized void delete() {
    if (this.cPtr != 0L) {
      if (this.cMemOwn) {
        this.cMemOwn = false;
        assistant_wrapperJNI.delete_ProcessorCallback(this.cPtr);
      }

      this.cPtr = 0L;
    }
  }

  /**
   * Ownership is cleared first, so delete drops the Java handle without deleting the native
   * object.
   */
  protected void swigDirectorDisconnect() {
    this.cMemOwn = false;
    this.delete();
  }

  public ProcessorCallback() {
    this(assistant_wrapperJNI.new_ProcessorCallback(), true);
    // Connecting needs the cPtr the delegating constructor just set, so it must come after that
    // call.
    assistant_wrapperJNI.ProcessorCallback_director_connect(this, this.cPtr, this.cMemOwn, true);
  }

  public void performClientOperation(String packageName, int messageClass, AssistantClientOp$ClientOp clientOp, byte[] responseStream) {
    // This is an exact class check, so any subclass instance, including one that overrides this
    // method and calls super, takes the explicit entry in the else branch.
    if (this.getClass() == ProcessorCallback.class) {
      // clientOp is sent as serialized bytes, while responseStream is passed to native code
      // unchanged.
      assistant_wrapperJNI.ProcessorCallback_performClientOperation(this.cPtr, this, packageName, messageClass, (clientOp == null) ? null : clientOp.toBytes(), responseStream);
    } else {
      assistant_wrapperJNI.ProcessorCallback_performClientOperationSwigExplicitProcessorCallback(this.cPtr, this, packageName, messageClass, (clientOp == null) ? null : clientOp.toBytes(), responseStream);
    }

  }

  public void sendToAssistantServer(AssistantConversation$ConversationDelta delta) {
    if (this.getClass() == ProcessorCallback.class) {
      assistant_wrapperJNI.ProcessorCallback_sendToAssistantServer(this.cPtr, this, (delta == null) ? null : delta.toBytes());
    } else {
      assistant_wrapperJNI.ProcessorCallback_sendToAssistantServerSwigExplicitProcessorCallback(this.cPtr, this, (delta == null) ? null : delta.toBytes());
    }

  }

  public void logError(String error) {
    if (this.getClass() == ProcessorCallback.class) {
      assistant_wrapperJNI.ProcessorCallback_logError(this.cPtr, this, error);
    } else {
      assistant_wrapperJNI.ProcessorCallback_logErrorSwigExplicitProcessorCallback(this.cPtr, this, error);
    }

  }

  public void logDebug(String tag, String message) {
    if (this.getClass() == ProcessorCallback.class) {
      assistant_wrapperJNI.ProcessorCallback_logDebug(this.cPtr, this, tag, message);
    } else {
      assistant_wrapperJNI.ProcessorCallback_logDebugSwigExplicitProcessorCallback(this.cPtr, this, tag, message);
    }

  }

  public void onDeltaProcessed(String deltaId) {
    if (this.getClass() == ProcessorCallback.class) {
      assistant_wrapperJNI.ProcessorCallback_onDeltaProcessed(this.cPtr, this, deltaId);
    } else {
      assistant_wrapperJNI.ProcessorCallback_onDeltaProcessedSwigExplicitProcessorCallback(this.cPtr, this, deltaId);
    }

  }

  public void onDeltaReceived(String deltaId) {
    if (this.getClass() == ProcessorCallback.class) {
      assistant_wrapperJNI.ProcessorCallback_onDeltaReceived(this.cPtr, this, deltaId);
    } else {
      assistant_wrapperJNI.ProcessorCallback_onDeltaReceivedSwigExplicitProcessorCallback(this.cPtr, this, deltaId);
    }

  }
}
