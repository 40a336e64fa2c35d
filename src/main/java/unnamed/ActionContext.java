package unnamed;

/** The context in which the fragment's web content calls the app's bridges. */
public final class ActionContext {}
