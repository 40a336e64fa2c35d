/*
 * Delegates to Flag34Supplier.flag34 with the given flags.
 */
package unnamed;

/** The client id the assistant knows this app by. */
public final class ClientIds {
  private ClientIds() {}

  public static String fromFlags(SymbioteFlags flags) {
    return Flag34Supplier.flag34(flags);
  }
}
