/*
 * Loads the URL of a play or prepare operation and starts it playing only for play.
 */
package unnamed;

/** media.PLAY_MEDIA and media.PREPARE_MEDIA: loads the reply's URLs, playing them or not. */
public final class MediaPlaybackHandler implements ClientOpHandler {
  private final PlaybackCoordinator playback;

  public MediaPlaybackHandler(PlaybackCoordinator playback) {
    this.playback = playback;
  }

  @Override
  public void handle(ClientOp op) {
    // The second argument is true only for media.PLAY_MEDIA, so media.PREPARE_MEDIA, like any
    // other name, loads the URL without playing.
    ThreadUtil.post(() -> playback.play(op.arg("url"), op.name.equals("media.PLAY_MEDIA")));
  }
}
