/*
 * A single no-argument get() returns an untyped Object, so every caller has to cast it.
 */
package unnamed;

/** Hands out the flag store (SymbioteFlags and the readers cast what it gives to FlagStore). */
public interface FlagSource {
  Object get();
}
