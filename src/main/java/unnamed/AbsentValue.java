package unnamed;

/** The OptionalValue that holds nothing. */
public final class AbsentValue extends OptionalValue {
  public static final AbsentValue INSTANCE = new AbsentValue();

  private AbsentValue() {}

  @Override
  public boolean isPresent() {
    return false;
  }

  @Override
  public Object get() {
    throw new IllegalStateException("Optional.get() cannot be called on an absent value");
  }
}
