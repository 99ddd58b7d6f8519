/*
 * Immutable value holding a named metric's lower and upper bound, a percent and a count, with
 * value-based equality, hashing and a labelled string form.
 */
package unnamed;

import java.util.Arrays;

public final class MetricBounds {
    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    public MetricBounds(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MetricBounds)) {
            return false;
        }
        MetricBounds metricBounds = (MetricBounds) obj;
        // Bounds are compared with ==, so a NaN bound never matches; percent uses Double.compare,
        // which matches NaN to NaN but tells 0.0 from -0.0.
        return ObjectsHelper.equal(this.name, metricBounds.name) && this.maxBound == metricBounds.maxBound && this.minBound == metricBounds.minBound && this.count == metricBounds.count && Double.compare(this.percent, metricBounds.percent) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash covers the same five fields in the order name, maxBound, minBound, percent,
        // count.
        return Arrays.hashCode(new Object[]{this.name, Double.valueOf(this.maxBound), Double.valueOf(this.minBound), Double.valueOf(this.percent), Integer.valueOf(this.count)});
    }

    @Override
    public final String toString() {
        FieldStringBuilder builder = new FieldStringBuilder(this);
        // Fields are labelled in declaration order, which differs from the hash order.
        builder.add(this.name, "name");
        builder.add(this.minBound, "minBound");
        builder.add(this.maxBound, "maxBound");
        builder.add(this.percent, "percent");
        builder.add(this.count, "count");
        return builder.toString();
    }
}
