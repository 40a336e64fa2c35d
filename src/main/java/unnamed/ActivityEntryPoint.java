/*
 * ActivityComponent implements it with an empty runnable.
 */
package unnamed;

/** What an activity reads from its component before its own onCreate runs. */
public interface ActivityEntryPoint {
  Runnable getCreateHook();
}
