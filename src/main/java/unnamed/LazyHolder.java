/*
 * getValue and isInitialized lock on the same holder, so no thread sees created as true before
 * value is stored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Creates its value on first use, once, under a lock.
 */
public final class LazyHolder {
    private Function0 initializer;
    private Object value;
    private boolean created;

    public LazyHolder(Function0 initializer) {
        this.initializer = initializer;
    }

    public final synchronized Object getValue() {
        if (!created) {
            // If the initializer throws, created stays false and the next call runs it again.
            value = initializer.invoke();
            created = true;
            // Once the value is cached, the initializer is never called again, so releasing it
            // frees whatever it captured.
            initializer = null;
        }
        return value;
    }

    public final synchronized boolean isInitialized() {
        return created;
    }
}
