package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/** Stand-in for the assistant's notification request proto: a notification's id and token. */
public final class NotificationRequest extends WireMessage {
  public static final NotificationRequest DEFAULT_INSTANCE = new NotificationRequest();

  public int bitField0;
  public String notificationId = "";
  public ByteString opaqueToken = ByteString.EMPTY;

  @Override
  protected void writeTo(CodedOutputStream output) throws IOException {
    if ((bitField0 & 1) != 0) {
      output.writeString(1, notificationId);
    }
    if ((bitField0 & 4) != 0) {
      output.writeBytes(3, opaqueToken);
    }
  }

  @Override
  protected void readField(int tag, CodedInputStream input) throws IOException {
    if (tag == 10) {
      bitField0 |= 1;
      notificationId = input.readString();
    } else if (tag == 26) {
      bitField0 |= 4;
      opaqueToken = input.readBytes();
    } else {
      input.skipField(tag);
    }
  }
}
