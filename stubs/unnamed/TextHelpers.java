// Stands in for kotlin.text.StringsKt (indexOf, isBlank, trim) under the name the code calls.
package unnamed;

import kotlin.text.StringsKt;

public final class TextHelpers {
    public static int indexOf(CharSequence text, String search, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, search, startIndex, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
