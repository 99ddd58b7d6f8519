/*
 * Holds two strings and sets them as one pair on the analytics target it is given.
 */
package unnamed;

public final class StringPairConsumer implements ObjectAction {
    public final String first;
    public final String second;

    public StringPairConsumer(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void sendPair(Object obj) {
        // The argument must be an AnalyticsTarget, or the cast throws ClassCastException.
        var analytics = (AnalyticsTarget) obj;
        analytics.setPair(first, second);
    }
}
