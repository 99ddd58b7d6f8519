package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Analytics state: the keys of events already reported once.
 */
public final class AnalyticsState {
    /**
     * A concurrent set: add from any thread without a lock; add returns false for a repeat.
     */
    public static final ConcurrentHashMap.KeySetView eventKeys = ConcurrentHashMap.newKeySet();

    private AnalyticsState() {
    }
}
