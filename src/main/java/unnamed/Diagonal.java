/*
 * Immutable run of matched items; endX and endY give the first positions past the run. Example: x
 * 2, y 5, size 3 ends at old 5 and new 8.
 */
package unnamed;

/** A run of size matching items starting at old position x and new position y. */
public final class Diagonal {
    public final int x;
    public final int y;
    public final int size;

    public Diagonal(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    /** Old position after the run. */
    public final int endX() {
        return x + size;
    }

    /** New position after the run. */
    public final int endY() {
        return y + size;
    }
}
