// Stands in for kotlin.text.Regex under the name the code calls; hands on to it.
package unnamed;

import kotlin.text.Regex;

public final class RegexPattern {
    public final Regex regex;

    public RegexPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** Every match in input, left to right, as PatternMatch. */
    public static LazySequence findAll(RegexPattern pattern, CharSequence input) {
        return new LazySequence(pattern.regex.findAll(input, 0),
                match -> new PatternMatch((kotlin.text.MatchResult) match), (byte) 3);
    }
}
