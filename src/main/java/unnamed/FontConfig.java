package unnamed;

/** The bridge handlers and log converters of the web content; the main screen only hands it on. */
public final class FontConfig {}
