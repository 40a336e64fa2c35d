package unnamed;

/** The absent OptionalValue. */
public final class AbsentValue extends OptionalValue<Object> {
  public static final AbsentValue INSTANCE = new AbsentValue();

  private AbsentValue() {
    super(null);
  }
}
