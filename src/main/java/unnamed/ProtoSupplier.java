package unnamed;

/** A Supplier whose one call is named create. */
public interface ProtoSupplier extends Supplier {
  Object create();

  @Override
  default Object supply() {
    return create();
  }
}
