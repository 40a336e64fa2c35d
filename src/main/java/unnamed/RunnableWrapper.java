/*
 * Turns one Runnable into another that is run in its place.
 */
package unnamed;

public interface RunnableWrapper {
    public abstract Runnable wrap(Runnable runnable);
}
