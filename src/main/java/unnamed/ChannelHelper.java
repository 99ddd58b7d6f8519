package unnamed;

/**
 * Holder of the API 26 notification-channel calls; init only makes sure the class is loaded
 * before App creates its channel.
 */
public final class ChannelHelper {
    /**
     * Volatile, so a set made on one thread is seen on other threads.
     */
    public static volatile boolean initialized;

    public static void init() {
        initialized = true;
    }
}
