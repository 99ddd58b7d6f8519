package unnamed;

import java.lang.reflect.Type;

/**
 * Holds shared state for a lazy list's items, the outputs of a track reader, or (built with a raw type) the last-resort instance creator.
 */
public final class SharedHolder implements ObjectFactory {
    public final Class rawType;
    public final Type type;
    public Object outputs;

    public SharedHolder(Class rawType, Type type) {
        this.rawType = rawType;
        this.type = type;
    }

    /** Last resort of the instance creators: types without a usable constructor are refused. */
    @Override
    public Object construct() {
        // Always throws and never returns an instance. The message names type, not rawType, so
        // generic arguments show in it.
        throw new IllegalStateException("Unable to create instance of " + type + "; no usable no-args constructor");
    }
}
