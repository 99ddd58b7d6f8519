package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin-style string helpers. */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** True for null, empty or only whitespace. */
    public static boolean isBlank(CharSequence s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The first n characters (all of them when shorter). */
    public static String take(int n, String s) {
        // A negative n is rejected, not treated as zero.
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        // s must not be null; when it is no longer than n, s itself comes back.
        return s.length() <= n ? s : s.substring(0, n);
    }

    /**
     * An empty or all-whitespace input ends with end == start - 1, giving an empty subsequence.
     */
    public static CharSequence trim(CharSequence s) {
        int start = 0;
        int end = s.length() - 1;
        while (start <= end && Character.isWhitespace(s.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(s.charAt(end))) {
            end--;
        }
        return s.subSequence(start, end + 1);
    }

    /** Kotlin's split on single characters: empty parts, trailing ones too, are kept. */
    public static List split(CharSequence s, char[] delimiters) {
        // Limit 0 puts no cap on the number of parts, e.g. "a,,b," gives [a, , b, ].
        return StringsKt.split(s, delimiters, false, 0);
    }
}
