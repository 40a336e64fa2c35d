package unnamed;

/** A run of c matching items starting at old position a and new position b. */
public final class it {
    public final int a;
    public final int b;
    public final int c;

    public it(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Old position after the run. */
    public final int a() {
        return a + c;
    }

    /** New position after the run. */
    public final int b() {
        return b + c;
    }
}
