/*
 * Connects to the server at construction, then sends each input on the background executor and
 * posts every reply to the main thread. There the loading flag is cleared and the reply is sent to
 * the current host's fragment as an event. The loading flag is set on the caller's thread and
 * cleared on the main thread, and host is read only when the reply arrives.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The session's client of the assistant server: it sends the inputs and hands each reply, on the
 * main thread, to the conversation screen that hosts it as a ResponseEvent.
 */
public final class ClientController {
  public final LoadingTracker loadingTracker = new LoadingTracker();
  public final StartupState startupState = new StartupState();
  public PendingResult startupFuture;
  /** The conversation screen now showing, or null. */
  public AssistantContentFragmentPeer host;
  /** Whether a third party's conversation is on, as the server's indicators said. */
  public boolean thirdPartyActive;
  private final AssistantServer server;
  private final BackgroundExecutor executor;
  private final Handler mainThread = new Handler(Looper.getMainLooper());

  public ClientController(AssistantServer server, BackgroundExecutor executor) {
    this.server = server;
    this.executor = executor;
    // Connecting happens synchronously in the constructor, and its result also keys the cache
    // through currentKey.
    startupState.result = server.connect();
    startupFuture = ImmediateFutures.immediate(startupState.result);
  }

  /** The cache key of what is loaded for this conversation. */
  public CacheKey currentKey() {
    // A new key on every call, wrapping the connect result, so cached entries are partitioned by
    // that result's string form.
    return new CacheKey(startupState.result);
  }

  public void send(AssistantInput input) {
    // Set before the request is queued, so the screen shows loading even before the executor
    // starts it.
    loadingTracker.loading = true;
    executor.execute(() -> receive(server.respond(input)));
  }

  /** Where a reply from the server arrives. */
  public void receive(AssistantResponse response) {
    mainThread.post(() -> {
      loadingTracker.loading = false;
      // A reply that arrives with no host still clears the loading flag, then is dropped.
      if (host != null) {
        FragmentEvents.send(new ResponseEvent(response), host.fragment);
      }
    });
  }
}
