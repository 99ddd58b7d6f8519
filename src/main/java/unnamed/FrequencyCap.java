/*
 * Works out daily send limits from values kept in PlanInfo and AppPrefs, using rolling 24-hour
 * windows rather than calendar days. A caps setting string is parsed into up to five integers. The
 * list length minus today's count gives the remaining sends, and the entry at today's count gives
 * the current cap. A separate sent counter in AppPrefs is checked against a daily maximum that is
 * raised to at least 100 for a period after first login. Instance methods synchronize on the
 * object, so calls through INSTANCE share one lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FrequencyCap {

    public static final FrequencyCap INSTANCE = new FrequencyCap();

    /**
     * One window in milliseconds; kept long so multiples such as threshold * WINDOW_MS use long
     * arithmetic.
     */
    private static final long WINDOW_MS = 24 * 60 * 60 * 1000L;
    private static final int WINDOW_EXTENDED_MAX_COUNT = 100;

    public static final RetryPolicy shortRetryPolicy = new RetryPolicy(10L, 1000L);
    public static final RetryPolicy longRetryPolicy = new RetryPolicy(0L, 30L);

    public static final ArrayList DEFAULT_CAPS;

    public static final CapLimit DEFAULT_LIMIT = new CapLimit(1, 500, 1);

    public static int getCountToday(long at) {
        long lastTime = PlanInfo.lastTime;
        // The stored count applies only if the last time is positive, not in the future and under
        // 24 hours old; e.g. at = lastTime + WINDOW_MS already gives 0.
        boolean sameDay = (lastTime > 0) && ((at - lastTime) < WINDOW_MS) && (lastTime <= at);
        return sameDay ? PlanInfo.lastCount : 0;
    }

    public static int getDailyMax(long at) {
        int threshold = PlanInfo.windowDays;
        long windowStart = AppPrefs.firstLoginTime;
        int base = PlanInfo.baseCap;
        // During the first windowDays × 24h after first login the maximum is at least 100; e.g.
        // windowDays 3 and base 20 give 100 two days after login but 20 after four days.
        if ((threshold > 0) && (windowStart > 0) && (at >= windowStart) && ((at - windowStart) < (threshold * WINDOW_MS))) {
            return Math.max(base, WINDOW_EXTENDED_MAX_COUNT);
        }
        return base;
    }

    public static boolean isWindowReset(long at) {
        long resetAt = AppPrefs.quotaWindowStart;
        // True when no window start is stored, the window is 24h old or more, or the start lies
        // after at (clock moved back); callers then treat the sent count as zero.
        return (resetAt <= 0) || ((at - resetAt) >= WINDOW_MS) || (resetAt > at);
    }

    // Parses a comma-separated list of at most 5 caps, each within DEFAULT_LIMIT; null if invalid.
    public static ArrayList parseCaps(String s) {
        CapLimit limit;
        if (StringUtils.isBlankString(s)) return null;
        Iterable iterable = StringUtils.splitOnChars(s, new char[]{','});
        Collection collection = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (Object obj : iterable) {
            String part = (String) obj;
            Integer v = NumberParser.parseIntOrNull(StringUtils.trimmed(part).toString());
            if (v == null) {
                return null;
            }
            collection.add(v);
        }
        ArrayList list = (ArrayList) collection;
        // A list of more than five values rejects the whole setting.
        if (list.size() > 5) return null;
        if (list.isEmpty()) return list;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            int v2 = ((Number) iterator.next()).intValue();
            limit = DEFAULT_LIMIT;
            // One value outside DEFAULT_LIMIT's range rejects the whole list rather than being
            // dropped.
            if ((v2 > limit.max) || (limit.min > v2)) {
                return null;
            }
        }
        return list;
    }

    public final int getRemaining(long at) {
        synchronized (this) {
            ArrayList caps = parseCaps(PlanInfo.capsSetting);
            if (caps == null) caps = DEFAULT_CAPS;
            int size = caps.size();
            // The number of entries is the number of sends per window; e.g. DEFAULT_CAPS has 3
            // entries, so after 1 send today 2 remain, and the result never goes below 0.
            int i = size - getCountToday(at);
            return i < 0 ? 0 : i;
        }
    }

    public final boolean setCaps(String str) {
        synchronized (this) {
            ArrayList caps = parseCaps(str);
            String normalized;
            if (caps != null) {
                // Valid caps are stored re-joined with commas, so equivalent inputs compare equal
                // below.
                String joined = JoinUtils.joinToString(caps, ",", null, null, null, 62);
                normalized = joined;
            } else {
                // Invalid input clears the stored setting, so readers fall back to DEFAULT_CAPS.
                normalized = "";
            }
            // Listeners are notified, and true returned, only when the stored string changes.
            if (!normalized.equals(PlanInfo.capsSetting)) {
                PlanInfo.capsSetting = normalized;
                PlanInfo.dispatchChange(new AnalyticsParam(normalized, (byte) 6));
                return true;
            }
            return false;
        }
    }

    public final int getPendingCount(long at) {
        synchronized (this) {
            long pendingUntil = AppPrefs.bonusExpiresAt;
            // A bonus whose expiry is at or before now counts as zero, and negative stored counts
            // are clamped to zero.
            if (pendingUntil <= at) {
                return 0;
            }
            int count = AppPrefs.bonusPending;
            return count >= 0 ? count : 0;
        }
    }

    public final int getAvailable(long at) {
        // The daily maximum is read outside the lock; only reading the sent counter is
        // synchronized.
        int v1 = getDailyMax(at);
        int v2;
        synchronized (this) {
            v2 = isWindowReset(at) ? 0 : AppPrefs.quotaSent;
        }
        int remains = v1 - v2;
        return remains < 0 ? 0 : remains;
    }

    public final long getNextTime(long at) {
        synchronized (this) {
            if (getRemaining(at) != 0) {
                long nextHint = PlanInfo.nextHint;
                long backoffTime = 2 * 60 * 1000L; // 2 minutes
                // With sends left and a positive hint that has already passed, the next time is
                // two minutes after the hint (hint 10000 gives 130000); with no hint or a future
                // hint it is now.
                if (((1 <= nextHint ? 1 : 0) & (nextHint <= at ? 1 : 0)) != 0) {
                    return nextHint + backoffTime;
                }
                return at;
            }
            // With no sends left, the next one waits until 24h after the last send.
            return PlanInfo.lastTime + WINDOW_MS;
        }
    }

    public final int getCapForToday(long at) {
        synchronized (this) {
            ArrayList caps = parseCaps(PlanInfo.capsSetting);
            if (caps == null) caps = DEFAULT_CAPS;
            int count = getCountToday(at);
            int lastIndex = caps.size() - 1;
            // Today's count indexes the caps, held at the last entry; e.g. caps 10,20,30 and count
            // 5 give 30.
            int safeCount = count > lastIndex ? lastIndex : count;
            return ((Number) caps.get(safeCount)).intValue();
        }
    }

    public final long getResetTime(long at) {
        synchronized (this) {
            if (isWindowReset(at)) {
                // -1 means no window is currently open.
                return -1L;
            }
            long resetAt = AppPrefs.quotaWindowStart;
            return resetAt + WINDOW_MS;
        }
    }

    static {
        // Defaults to three entries of 25.
        ArrayList tempList = new ArrayList(3);
        for (int i = 0; i < 3; i++) {
            tempList.add(25);
        }
        DEFAULT_CAPS = tempList;
    }
}
