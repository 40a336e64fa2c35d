package unnamed;

/** Makes a flag's default message; implements parse or supply (the two names of one call). */
public interface Supplier {
  default Object parse() {
    return supply();
  }

  default Object supply() {
    return parse();
  }
}
