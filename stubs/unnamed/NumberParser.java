// Adapter for kotlin.text's String.toIntOrNull.
package unnamed;

import kotlin.text.StringsKt;

/**
 * Hands parsing to toIntOrNull.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static Integer parseIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }
}
