/*
 * Parses the op's "rating" argument as an int and stores it on the PlaybackCoordinator that
 * playback supplies; a rating that is not a decimal integer throws NumberFormatException.
 */
package unnamed;

import android.content.Context;

/** media.SET_RATING: rates the item playing. */
public final class SetRatingHandler implements ClientOpHandler {
  private final ContextHolder playback;

  public SetRatingHandler(InteractionController interactionController, BackgroundExecutor executor,
      Context context, ConfigMessage config, ContextHolder playback) {
    this.playback = playback;
  }

  @Override
  public void handle(ClientOp op) {
    ((PlaybackCoordinator) playback.get()).rating = Integer.parseInt(op.arg("rating"));
  }
}
