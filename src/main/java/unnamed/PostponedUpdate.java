package unnamed;

/** A postponed insertion or removal: a is its position in the owner list, b its current one. */
public final class iv {
    public int a;
    public int b;
    public boolean c;
}
