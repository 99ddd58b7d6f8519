/*
 * Holds five optional long values and exports them as a map keyed 0 to 4.
 */
package unnamed;

import java.util.HashMap;

public final class LongMetrics extends MetricsBase {
    public Long firstValue;
    public Long fourthValue;
    public Long secondValue;
    public Long thirdValue;
    public Long fifthValue;

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(0, this.firstValue);
        hashMap.put(1, this.secondValue);
        hashMap.put(2, this.thirdValue);
        hashMap.put(3, this.fourthValue);
        hashMap.put(4, this.fifthValue);
        return hashMap;
    }

    public LongMetrics(byte b) {
        super(b);
    }
}
