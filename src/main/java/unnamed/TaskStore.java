/*
 * volatile, so a token put on one thread is seen by later gets on any other; each put replaces the
 * previous token.
 */
package unnamed;

/** Keeps the auth token the last fetch got, for the app's process; null until one succeeds. */
public final class TaskStore {
  private volatile String token;

  public void putToken(String token) {
    this.token = token;
  }

  public String getToken() {
    return token;
  }
}
