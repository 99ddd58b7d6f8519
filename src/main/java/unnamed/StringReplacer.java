package unnamed;

/** Replaces every occurrence of a text (Kotlin's String.replace without regex). */
public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String s, String oldValue, String newValue) {
        // An empty oldValue puts newValue around every character: "ab" with "-" gives "-a-b-".
        return s.replace(oldValue, newValue);
    }
}
