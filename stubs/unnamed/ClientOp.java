package unnamed;

import android.net.Uri;

import java.util.Set;

/**
 * Stand-in for the assistant's client operation proto: an operation the reply asks the client to
 * run, by name, with its arguments.
 */
public final class ClientOp {
  public final String name;
  private final Uri arguments;

  /** The arguments are written as a URL query: key=value&key=value. */
  public ClientOp(String name, String arguments) {
    this.name = name;
    this.arguments = new Uri.Builder().encodedQuery(arguments).build();
  }

  public String arg(String key) {
    return arguments.getQueryParameter(key);
  }

  public Set<String> argNames() {
    return arguments.getQueryParameterNames();
  }
}
