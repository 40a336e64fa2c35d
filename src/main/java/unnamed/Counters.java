package unnamed;

/** How often a notification was shown and tapped. Fields 1 view count, 2 click count, 3 time (ms). */
public final class Counters extends LiteMessage {
  public static final Counters DEFAULT_INSTANCE = new Counters();
  public int viewCount;
  public int clickCount;
  public long timeMs;

  static {
    registerDefaultInstance(Counters.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE,
            "\u0001\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0002",
            new Object[] {"viewCount", "clickCount", "timeMs"});
      case 4:
        return new Counters();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
