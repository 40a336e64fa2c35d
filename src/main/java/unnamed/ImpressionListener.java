/*
 * Callbacks for impression attach, detach, destroy and events, and for pause, resume and flush;
 * AutoImpressionListener implements them.
 */
package unnamed;

public interface ImpressionListener {
    public abstract void onAttach(Object impression);

    public abstract void onDetach(Object impression);

    public abstract void onDestroy(Object impression);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onFlush();

    public abstract void onEvent(Object impression, int type);
}
