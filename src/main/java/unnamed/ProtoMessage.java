package unnamed;

/** A lite message, under the name the registrars' proto suppliers use. */
public abstract class ProtoMessage extends LiteMessage {}
