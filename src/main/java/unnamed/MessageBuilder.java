/*
 * Declares a step-by-step message builder: set fields and values, merge, clear, reset, finish or
 * build. It can also take finishers and report whether it is tracked, whether it is built, and its
 * size.
 */
package unnamed;

public interface MessageBuilder {
    public abstract Object build();

    public abstract void mergeFrom(Object obj);

    public abstract void clear();

    public abstract void reset();

    public abstract void startNew();

    public abstract void discard();

    public abstract void setField(Object obj);

    public abstract void setValue(Object value);

    public abstract void finish();

    public abstract void addFinisher(Finisher finisher);

    public abstract boolean isTracked();

    public abstract boolean isBuilt();

    public abstract int getSize();
}
