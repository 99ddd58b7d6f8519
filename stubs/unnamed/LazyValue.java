// Adapter: kotlin's synchronized Lazy, built from the initializer it calls once on first use.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Locks on itself; unlike kotlin's lazy, toString is not overridden and shows no value.
 */
public final class LazyValue implements Lazy<Object> {
    private static final Object UNSET = new Object();
    private Function0<?> initializer;
    private volatile Object value = UNSET;

    public LazyValue(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UNSET) return v;
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    public Object get() {
        return getValue();
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }
}
