/*
 * Declares one method returning a raw, untyped List.
 */
package unnamed;

import java.util.List;

/** Gives the logging backend what to log now, or null for nothing yet. */
public interface BatchSource {
  List getBatch();
}
