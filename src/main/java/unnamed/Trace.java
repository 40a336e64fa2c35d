package unnamed;

/** A named operation that callbacks run under; Tracing holds the ones current on a thread. */
public final class Trace {
  public final String name;

  public Trace(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
