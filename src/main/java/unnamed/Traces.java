/*
 * Opens sections as child traces of Tracing's current trace, or under the bare name when none is
 * current; for example parent A and name b give A/b.
 */
package unnamed;

/** Opens named sections within the current trace. */
public final class Traces {
  private Traces() {}

  /** The file, line and class say where the section is opened. */
  public static TraceSection beginSection(String file, int line, Class<?> owner, String name) {
    Trace parent = Tracing.current();
    Tracing.enter(new Trace(parent == null ? name : parent.name + "/" + name));
    return Tracing::exit;
  }
}
