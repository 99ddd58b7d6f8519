package unnamed;

/**
 * The rewarded-ad bonus on the main screen: whether an ad is ready, the messages one ad adds,
 * ads watched today and allowed per day, minutes until the next ad, and whether one is loading or
 * the daily ad limit is reached.
 */
public final class ChatFilter implements AdBonus {
    /**
     * All fields are final. Changes go through load and withTime, which return new instances.
     */
    public final boolean ready;
    public final int bonusMessages;
    public final int watchedToday;
    public final int maxPerDay;
    public final int minutesToNext;
    public final boolean loading;
    public final boolean limitHit;

    public ChatFilter(boolean ready, int bonusMessages, int watchedToday, int maxPerDay, int minutesToNext,
            boolean loading, boolean limitHit) {
        this.ready = ready;
        this.bonusMessages = bonusMessages;
        this.watchedToday = watchedToday;
        this.maxPerDay = maxPerDay;
        this.minutesToNext = minutesToNext;
        this.loading = loading;
        this.limitHit = limitHit;
    }

    /** Whether a watch-ad request may start: the day's ads are not used up (the handler tells when no ad is loaded yet). */
    @Override
    public boolean isReady() {
        return !limitHit;
    }

    /** The same bonus marked as loading an ad. */
    @Override
    public Object load() {
        return new ChatFilter(ready, bonusMessages, watchedToday, maxPerDay, minutesToNext, true, limitHit);
    }

    /** With the ad cap's latest count: remaining ads today and minutes until the next one. */
    public ChatFilter withTime(int remaining, int minutesLeft) {
        // Example: maxPerDay 5 and remaining 2 give 3 watched. When remaining is above the cap,
        // watched is clamped to 0 rather than going negative.
        int watched = Math.max(0, maxPerDay - remaining);
        // limitHit is true when remaining is zero or below. ready and loading carry over
        // unchanged.
        return new ChatFilter(ready, bonusMessages, watched, maxPerDay, minutesLeft, loading, remaining <= 0);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChatFilter)) {
            return false;
        }
        ChatFilter that = (ChatFilter) other;
        return ready == that.ready && bonusMessages == that.bonusMessages && watchedToday == that.watchedToday
                && maxPerDay == that.maxPerDay && minutesToNext == that.minutesToNext && loading == that.loading
                && limitHit == that.limitHit;
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, so equal bonuses hash alike.
        int h = Boolean.hashCode(ready);
        h = h * 31 + bonusMessages;
        h = h * 31 + watchedToday;
        h = h * 31 + maxPerDay;
        h = h * 31 + minutesToNext;
        h = h * 31 + Boolean.hashCode(loading);
        return h * 31 + Boolean.hashCode(limitHit);
    }
}
