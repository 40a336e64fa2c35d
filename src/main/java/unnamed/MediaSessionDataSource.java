package unnamed;

/** The session's input state that the input bar shows: whether its mic can be used. */
public final class MediaSessionDataSource {
  public volatile boolean micEnabled = true;

  /** Loads the mic state as it is when the bar subscribes. */
  public Subscribable dataSource() {
    return () -> {
      PendingResult<Boolean> result = new PendingResult<>();
      result.complete(micEnabled);
      return result;
    };
  }
}
