/*
 * Holds the InstrumentationProvider that screens reach through this handler; the class has no
 * behaviour of its own.
 */
package unnamed;

/** The app's visual-element logging, as screens bind their views to it. */
public final class VisualElementHandler {
  public final InstrumentationProvider instrumentationProvider;

  public VisualElementHandler(InstrumentationProvider instrumentationProvider) {
    this.instrumentationProvider = instrumentationProvider;
  }
}
