package unnamed;

/** A binding factory: builds a new value on each get(). */
public interface ValueFactory extends ContextHolder<Object> {}
