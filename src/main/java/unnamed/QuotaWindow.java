package unnamed;

/**
 * A finished daily quota window: messages sent, bonus messages used and the minutes from the
 * window's first message to reaching the limit (-1 when the limit was not reached).
 */
public final class QuotaWindow {
    public final int sent;
    public final int bonusUsed;
    public final int minutesToLimit;

    public QuotaWindow(int sent, int bonusUsed, int minutesToLimit) {
        this.sent = sent;
        this.bonusUsed = bonusUsed;
        // Only -1 means not reached; test for it before using this as a duration.
        this.minutesToLimit = minutesToLimit;
    }
}
