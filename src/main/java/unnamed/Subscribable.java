package unnamed;

/** A source of data that SubscriptionMixin subscribes callbacks to. */
public interface Subscribable {
  /** The data; a source that caches it gives the same result again. */
  PendingResult load();
}
