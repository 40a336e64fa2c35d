package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/** Stand-in for the conversation screen's argument proto: whether it opens ready for input. */
public final class ContentFragmentArgs extends WireMessage {
  public static final ContentFragmentArgs DEFAULT_INSTANCE = new ContentFragmentArgs();
  public static final ContentFragmentArgs defaultInstance = DEFAULT_INSTANCE;

  public int bitField0;
  public boolean startWithInput;

  public static void setStartWithInput(ContentFragmentArgs args) {
    args.bitField0 |= 1;
    args.startWithInput = true;
  }

  @Override
  protected void writeTo(CodedOutputStream output) throws IOException {
    if ((bitField0 & 1) != 0) {
      output.writeBool(1, startWithInput);
    }
  }

  @Override
  protected void readField(int tag, CodedInputStream input) throws IOException {
    if (tag == 8) {
      bitField0 |= 1;
      startWithInput = input.readBool();
    } else {
      input.skipField(tag);
    }
  }
}
