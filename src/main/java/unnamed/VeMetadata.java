package unnamed;

/** The visual element of an impression; bit 8 of bitField marks veType as set. */
public final class VeMetadata {
  public static final VeMetadata DEFAULT_INSTANCE = new VeMetadata();

  public int bitField;
  public int veType;
}
