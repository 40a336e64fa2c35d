package unnamed;

/** FlagFactory under the names ConfigFlagsInitializer uses; the ints are markers that nothing needs. */
public final class FlagDefaults {
  public static final int INIT_MARKER = 0;
  public static final int version = 0;

  public static FlagEntry ofBoolean(boolean defaultValue, boolean mark) {
    return FlagFactory.booleanFlag(defaultValue, mark);
  }

  public static FlagEntry ofLong(long defaultValue) {
    return FlagFactory.longFlag(defaultValue);
  }

  public static FlagEntry ofDouble(double defaultValue) {
    return FlagFactory.doubleFlag(defaultValue);
  }

  public static FlagEntry ofString(String defaultValue) {
    return FlagFactory.stringFlag(defaultValue);
  }

  public static FlagEntry ofObject(Supplier supplier, Object messageDefault) {
    return FlagFactory.protoFlag(supplier, messageDefault);
  }
}
