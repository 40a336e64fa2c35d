package unnamed;

/** Callback of a list diff over an old and a new list. */
public interface is {
    /** Size of the new list. */
    int a();

    /** Size of the old list. */
    int b();

    /** Whether the old and the new item have the same contents. */
    boolean c(int oldPosition, int newPosition);

    /** Whether the old and the new item are the same item. */
    boolean d(int oldPosition, int newPosition);
}
