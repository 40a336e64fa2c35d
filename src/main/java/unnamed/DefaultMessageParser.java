/*
 * Adds nothing to ParserBase; it only passes the default instance to the parent constructor.
 */
package unnamed;

/** Parses a message type into new instances of its default instance's class. */
public final class DefaultMessageParser extends LiteMessage.ParserBase implements MessageParser {
  public DefaultMessageParser(LiteMessage defaultInstance) {
    super(defaultInstance);
  }
}
