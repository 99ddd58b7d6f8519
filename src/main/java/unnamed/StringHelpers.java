/*
 * Whitespace trimming, blank checks and case-optional substring search; isBlank is trim followed
 * by an emptiness test.
 */
package unnamed;

public final class StringHelpers {
    // Drops leading and trailing whitespace (Character.isWhitespace)
    public static CharSequence trim(String s) {
        // The two indexes close in from both ends, so "  a " gives the range [2, 3); the end >
        // start guard stops an all-blank string at an empty range.
        int start = 0;
        int end = s.length();
        while (start < end && Character.isWhitespace(s.charAt(start))) start++;
        while (end > start && Character.isWhitespace(s.charAt(end - 1))) end--;
        return s.subSequence(start, end);
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        if (!ignoreCase) return text.contains(part);
        int n = part.length();
        // An empty part matches at i = 0, and a part longer than text never enters the loop.
        for (int i = 0; i + n <= text.length(); i++) {
            if (text.regionMatches(true, i, part, 0, n)) return true;
        }
        return false;
    }

    public static boolean isBlank(String s) {
        return trim(s).length() == 0;
    }
}
