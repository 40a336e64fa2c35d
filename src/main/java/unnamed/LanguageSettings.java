package unnamed;

/** The language settings of the fragment's account; the main screen only hands them on. */
public final class LanguageSettings {}
