/*
 * Plays a queue of media URLs with one MediaPlayer at a time. play replaces the queue, load
 * releases the old player and prepares a new one asynchronously, and completion moves on to the
 * next item. Repeat, seeks and pause act on the current player and do nothing when there is none.
 */
package unnamed;

import android.media.MediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Plays the media the assistant's replies ask for: a queue of URLs, one player at a time. */
public final class PlaybackCoordinator {
  public final ClientController clientController;
  private final List<String> queue = new ArrayList<>();
  private int index;
  private boolean repeat;
  private MediaPlayer player;
  /** The rating the user gave the item playing. */
  public int rating;

  public PlaybackCoordinator(ClientController clientController) {
    this.clientController = clientController;
  }

  /** Plays the comma-separated URLs in order; prepare only loads the first. */
  public void play(String urls, boolean start) {
    queue.clear();
    // Splitting "a,b" gives two items; an empty string gives one empty item.
    queue.addAll(Arrays.asList(urls.split(",")));
    index = 0;
    load(start);
  }

  private void load(boolean start) {
    // Releasing first keeps at most one player alive.
    release();
    player = new MediaPlayer();
    try {
      player.setDataSource(queue.get(index));
    } catch (IOException e) {
      // A bad data source is rethrown unchecked, so play and next can throw.
      throw new IllegalStateException(e);
    }
    // The repeat setting carries over to each new player.
    player.setLooping(repeat);
    player.setOnPreparedListener(prepared -> {
      if (start) {
        prepared.start();
      }
    });
    // At the last item next does nothing, so playback ends there; a looping player does not report
    // completion.
    player.setOnCompletionListener(completed -> next());
    player.prepareAsync();
  }

  public boolean isPlaying() {
    return player != null && player.isPlaying();
  }

  public void next() {
    if (index + 1 < queue.size()) {
      index++;
      load(true);
    }
  }

  public void previous() {
    if (index > 0) {
      index--;
      load(true);
    }
  }

  public void replay() {
    seekTo(0);
    resume();
  }

  public void resume() {
    if (player != null) {
      player.start();
    }
  }

  public void seekTo(int positionMillis) {
    if (player != null) {
      player.seekTo(positionMillis);
    }
  }

  public void seekRelative(int offsetMillis) {
    if (player != null) {
      player.seekTo(player.getCurrentPosition() + offsetMillis);
    }
  }

  public void setRepeat(boolean repeat) {
    this.repeat = repeat;
    if (player != null) {
      player.setLooping(repeat);
    }
  }

  /** Shuffles the items after the one playing. */
  public void shuffle() {
    if (index + 1 < queue.size()) {
      // Only the items after the current one move: for [a, b, c, d] at index 1, c and d are
      // shuffled.
      Collections.shuffle(queue.subList(index + 1, queue.size()));
    }
  }

  /** Pauses what plays; with stopAfter it also stops. */
  public void pause(boolean byScreen, boolean stopAfter) {
    if (isPlaying()) {
      player.pause();
    }
    if (stopAfter) {
      stop();
    }
  }

  public void stop() {
    if (player != null) {
      player.stop();
    }
  }

  public void release() {
    if (player != null) {
      player.release();
      player = null;
    }
  }
}
