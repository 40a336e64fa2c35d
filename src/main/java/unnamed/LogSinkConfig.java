package unnamed;

/** Where the web content's logs go; the main screen only hands it on. */
public final class LogSinkConfig {}
