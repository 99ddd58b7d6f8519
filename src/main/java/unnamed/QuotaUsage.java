package unnamed;

// What one forward charged: the quota window it was charged in, free daily and bonus messages.
public final class QuotaUsage {
    public final long day;
    public final int dailyCount;
    public final int bonusCount;

    /**
     * Counts are stored as given, unchecked.
     */
    public QuotaUsage(long day, int dailyCount, int bonusCount) {
        this.day = day;
        this.dailyCount = dailyCount;
        this.bonusCount = bonusCount;
    }
}
