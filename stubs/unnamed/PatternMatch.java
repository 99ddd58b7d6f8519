// Stands in for kotlin.text.MatchResult under the name the code calls; the range as IndexRange.
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;

public final class PatternMatch {
    public final MatchResult match;

    public PatternMatch(MatchResult match) {
        this.match = match;
    }

    public IndexRange getRange() {
        IntRange range = match.getRange();
        return new IndexRange(range.getFirst(), range.getLast(), 1);
    }

    public String getValue() {
        return match.getValue();
    }
}
