package unnamed;

import com.google.protobuf.Parser;

/** The parser of a lite message type. */
public interface MessageParser extends Parser<LiteMessage> {}
