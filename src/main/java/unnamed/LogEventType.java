/*
 * Describes one kind of logged event, shared by every LoggedEvent of that kind.
 */
package unnamed;

/** A kind of logged event: its name, id, category and the ids of the events it relates to. */
public final class LogEventType {
  public final String name;
  public final boolean positive;
  public final int id;
  public final LogCategory category;
  public final int[] relatedIds;
  public final LogTarget target;
  public final int settings;

  public LogEventType(String name, boolean positive, int id, LogCategory category,
      int[] relatedIds, LogTarget target, int settings) {
    this.name = name;
    this.positive = positive;
    this.id = id;
    this.category = category;
    // The array is stored as given, not copied, so later changes to the caller's array show here.
    this.relatedIds = relatedIds;
    this.target = target;
    this.settings = settings;
  }
}
