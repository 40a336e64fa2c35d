package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A message written by hand in the shape of a generated lite message: public fields, a default
 * instance that never changes, builders (m()) that copy it on write, B() telling whether it may
 * still change, and, for the messages that cross a Bundle or a byte field, the protobuf wire format.
 */
public abstract class WireMessage implements Cloneable {
  private boolean mutable;

  /** Whether this message may still change. */
  public final boolean B() {
    return mutable;
  }

  /** A builder that starts from this message. */
  public final wfq m() {
    return new wfq(this);
  }

  final WireMessage mutableCopy() {
    try {
      WireMessage copy = (WireMessage) clone();
      copy.mutable = true;
      copy.copyFields();
      return copy;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  final void makeImmutable() {
    mutable = false;
  }

  /** Copies the fields that hold mutable values; clone copies the others. */
  protected void copyFields() {}

  /** Adds an entry to the message's map field. */
  protected void putParam(String key, Object value) {
    throw new UnsupportedOperationException(getClass() + " has no map field");
  }

  /** Writes the fields; a message that never leaves the process has no wire format. */
  protected void writeTo(CodedOutputStream output) throws IOException {
    throw new UnsupportedOperationException(getClass() + " is not serialized");
  }

  /** Reads one field, or skips it when its tag is unknown. */
  protected void readField(int tag, CodedInputStream input) throws IOException {
    throw new UnsupportedOperationException(getClass() + " is not serialized");
  }

  public final byte[] toByteArray() {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      CodedOutputStream output = CodedOutputStream.newInstance(bytes);
      writeTo(output);
      output.flush();
      return bytes.toByteArray();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public final ByteString toByteString() {
    return ByteString.copyFrom(toByteArray());
  }

  /** Parses a message of this one's type; call it on the default instance. */
  public final WireMessage parseFrom(byte[] bytes) throws IOException {
    WireMessage message = mutableCopy();
    CodedInputStream input = CodedInputStream.newInstance(bytes);
    for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
      message.readField(tag, input);
    }
    message.makeImmutable();
    return message;
  }
}
