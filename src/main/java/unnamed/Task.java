/*
 * execute returns a raw List, and the backend logs whatever list it returns.
 */
package unnamed;

import java.util.List;

/** A piece of logging that the backend runs, and whose result it logs. */
public interface Task {
  List execute();
}
