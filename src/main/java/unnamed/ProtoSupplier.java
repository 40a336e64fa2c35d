package unnamed;

/** A Supplier of a proto message default. */
public interface ProtoSupplier extends Supplier {}
