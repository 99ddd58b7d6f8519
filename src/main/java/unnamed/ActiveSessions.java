package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Analytics bookkeeping: the keys already reported, so each forward or purchase failure is logged
 * once per forwarding session. Callers read keys/instance/sessions only to make sure it is loaded.
 */
public final class ActiveSessions {
    public static final ConcurrentHashMap.KeySetView<Object, Boolean> keys = ConcurrentHashMap.newKeySet();
    /**
     * instance and sessions are the same set as keys, so adding or clearing through any name is
     * seen by all three.
     */
    public static final ConcurrentHashMap.KeySetView<Object, Boolean> instance = keys;
    public static final ConcurrentHashMap.KeySetView<Object, Boolean> sessions = keys;
    /** Forward failures already reported; cleared when forwarding starts again. */
    public static final ConcurrentHashMap.KeySetView<Object, Boolean> reportedForwardFailures = ConcurrentHashMap.newKeySet();
    /**
     * entries is the same set as reportedForwardFailures, so clearing one clears the other.
     */
    public static final ConcurrentHashMap.KeySetView<Object, Boolean> entries = reportedForwardFailures;
    public static final ConcurrentHashMap.KeySetView<Object, Boolean> reportedPurchaseFailures = ConcurrentHashMap.newKeySet();
    public static boolean purchaseSignatureChecked;

    private ActiveSessions() {
    }
}
