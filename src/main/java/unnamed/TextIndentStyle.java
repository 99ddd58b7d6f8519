/*
 * Uninstantiable helper whose only method tests two packed long values for exact equality.
 */
package unnamed;

public final class TextIndentStyle {
    private TextIndentStyle() {
    }

    public static boolean isSame(long first, long second) {
        return first == second;
    }
}
