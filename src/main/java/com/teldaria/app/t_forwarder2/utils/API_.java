package com.teldaria.app.t_forwarder2.utils;

/**
 * The app's chat-service API credentials. The real pair is not part of these sources; it is read
 * from the system properties app.api_id / app.api_hash, with a non-empty development pair the
 * in-memory service accepts.
 */
public final class API_ {
    private API_() {
    }

    public static int ID() {
        // Integer.getInteger also returns the default 1 when the property is set but is not a
        // valid integer.
        return Integer.getInteger("app.api_id", 1);
    }

    public static String HASH() {
        return System.getProperty("app.api_hash", "dev");
    }
}
