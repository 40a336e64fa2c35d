package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Marks a generated lite message type. */
public interface MessageType extends MessageLiteOrBuilder {}
