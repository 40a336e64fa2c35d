package unnamed;

/** The conversation screen's view: state 1 once it is ready and shows the content. */
public final class ContentHost {
  public static final int SHOWING = 1;

  private final AssistantContentFragmentPeer peer;
  public int state;

  public ContentHost(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  public void onViewReady() {
    state = SHOWING;
    peer.render();
  }
}
