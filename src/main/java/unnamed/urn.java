package unnamed;

/** Marker parameter type that keeps a constructor apart from the other overloads. */
public final class urn {
}
