// Stands in for Kotlin's string-template helper (a prefix followed by an int) under the name the code calls.
package unnamed;

public final class Text {
    private Text() {
    }

    public static String prefixInt(int value, String prefix) {
        return prefix + value;
    }
}
