package unnamed;

/** The caller's handle on a logged interaction; the request hands it to the backend. */
public interface ImpressionCallback {}
