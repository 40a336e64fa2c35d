package unnamed;

/** Gives the web content no configuration; the main screen only hands it on. */
public final class EmptyFontConfigProvider {}
