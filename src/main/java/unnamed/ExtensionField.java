package unnamed;

/** An extension of a message: a field that other protos add to it. */
public final class ExtensionField {}
