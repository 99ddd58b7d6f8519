package unnamed;

public final class TextUtil {
    /** The first max characters of s; null stays null. */
    public static String truncate(int max, String s) {
        // A negative max with a longer non-null s throws from substring.
        if (s == null || s.length() <= max) {
            return s;
        }
        return s.substring(0, max);
    }

    /** s without leading and trailing whitespace. */
    public static CharSequence trim(String s) {
        // strip uses Character.isWhitespace, unlike String.trim, which cuts everything up to the
        // space character.
        return s.strip();
    }

    public static boolean isBlank(String s) {
        return s.isBlank();
    }
}
