/*
 * Runs the media.* operations on PlaybackCoordinator by name, each one posted through ThreadUtil
 * rather than run in the caller.
 */
package unnamed;

/** The media.* operations on what plays: next, pause, previous, replay, resume, seek, repeat, shuffle, stop. */
public final class MediaControlHandler implements ClientOpHandler {
  private final PlaybackCoordinator playback;

  public MediaControlHandler(PlaybackCoordinator playback) {
    this.playback = playback;
  }

  @Override
  public void handle(ClientOp op) {
    // The switch runs in the posted task, so an error there is not thrown to the caller of handle.
    ThreadUtil.post(() -> {
      switch (op.name) {
        case "media.NEXT":
          playback.next();
          break;
        case "media.PAUSE":
          playback.pause(false, false);
          break;
        case "media.PREVIOUS":
          playback.previous();
          break;
        case "media.REPLAY_MEDIA_ITEM":
          playback.replay();
          break;
        case "media.RESUME":
          playback.resume();
          break;
        case "media.SEEK_RELATIVE":
          // A missing or non-numeric offset throws NumberFormatException inside the task.
          playback.seekRelative(Integer.parseInt(op.arg("offset_ms")));
          break;
        case "media.SEEK_TO_POSITION":
          playback.seekTo(Integer.parseInt(op.arg("position_ms")));
          break;
        case "media.SET_REPEAT":
          // Any value other than "true", in any case, including a missing one, turns repeat off.
          playback.setRepeat(Boolean.parseBoolean(op.arg("repeat")));
          break;
        case "media.SHUFFLE":
          playback.shuffle();
          break;
        default:
          // Every name not listed, including a misspelt one, stops playback.
          playback.stop();
      }
    });
  }
}
