/*
 * supply is called for a flag's default, and each call returns that message.
 */
package unnamed;

/** Makes a flag's default message. */
public interface Supplier {
  Object supply();
}
