package unnamed;

// The rewarded-ad side of the daily limit, under the names MainActivityTask uses; the values are
// FrequencyCap's.
public final class AdQuota {
    public static final AdQuota INSTANCE = new AdQuota();

    /**
     * Static, unlike the methods below, so these two need no INSTANCE.
     */
    public static boolean isDayOver(long now) {
        return FrequencyCap.isWindowReset(now);
    }

    public static int adsWatchedToday(long now) {
        return FrequencyCap.getCountToday(now);
    }

    /**
     * Each method delegates to FrequencyCap's single instance, so all callers read the same
     * counts.
     */
    public final long nextAdAvailableAt(long now) {
        return FrequencyCap.INSTANCE.getNextTime(now);
    }

    // Bonus messages the next ad gives
    public final int rewardFor(long now) {
        return FrequencyCap.INSTANCE.getCapForToday(now);
    }

    public final int bonusMessages(long now) {
        return FrequencyCap.INSTANCE.getPendingCount(now);
    }

    public final int adsLeftToday(long now) {
        return FrequencyCap.INSTANCE.getRemaining(now);
    }
}
