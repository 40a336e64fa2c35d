/*
 * Marks an interaction as open by setting a shared atomic flag, then logs an opened event with
 * value 1 through the EventLogger.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the user left the conversation to watch a video, which the screen logs on return. */
public final class YoutubeInteractionTracker {
  public final AtomicBoolean interactionOpen = new AtomicBoolean();
  public final EventLogger logger;

  public YoutubeInteractionTracker(EventLogger logger) {
    this.logger = logger;
  }

  public void open() {
    // The flag is set before logging, so it stays set even if the logger throws.
    interactionOpen.set(true);
    logger.log(new LoggedEvent(new LogEventType("AS_YOUTUBE_INTERACTION_OPENED", true, 133,
        LogCategory.AS_YOUTUBE_INTERACTION, new int[0], LogConstants.defaultTarget,
        LogConstants.defaultSettings)).withValue(1));
  }
}
