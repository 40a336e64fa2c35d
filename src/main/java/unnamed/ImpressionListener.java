package unnamed;

public interface ImpressionListener {
    public abstract void onAttach(Object o);

    public abstract void onDetach(Object o);

    public abstract void onDestroy(Object o);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onFlush();

    public abstract void onEvent(Object o, int i);
}
