package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Keys of the loggers active in this process.
 */
public final class LoggerRegistry {
    /**
     * Any thread can add or remove keys without a lock.
     */
    public static final ConcurrentHashMap.KeySetView activeKeys = ConcurrentHashMap.newKeySet();
}
