// Stands in for kotlin.text's string functions under the name the code calls; hands on to StringsKt.
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** indexOf with defaults: mask bit 1 = start at 0, bit 2 = case-sensitive. */
    public static int indexOf(CharSequence text, String part, int startIndex, boolean ignoreCase, int mask) {
        int start = (mask & 2) != 0 ? 0 : startIndex;
        boolean ignore = (mask & 4) == 0 && ignoreCase;
        return StringsKt.indexOf(text, part, start, ignore);
    }

    /** The first n characters of text. */
    public static String limit(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static boolean isBlankString(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List<String> splitOnChars(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trimmed(CharSequence text) {
        return StringsKt.trim(text);
    }
}
