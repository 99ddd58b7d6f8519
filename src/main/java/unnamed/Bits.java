package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/** Small shared helpers: null-safe equality, comparison, thread id, typeface style. */
public final class Bits {
    public static boolean areEqual(Object a, Object b) {
        // null equals only null; otherwise a.equals(b) decides.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean sameAs(Object a, Object b) {
        return areEqual(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /** Reports a lateinit property read before it was set (throws). */
    public static void throwUninitialized(String propertyName) {
        // Always throws, so a caller never continues past it.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The file a preferences store of this name keeps its data in. */
    public static File preferencesFile(Context context, String fileName) {
        // Always under the application's files directory, whatever context is passed.
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }

    /** The android.graphics.Typeface style: bold from weight 600 up, italic when style is 1. */
    public static int toStyle(FontWeight fontWeight, int style) {
        // E.g. weight 700 gives 1, weight 700 with style 1 gives 3, weight 400 with style 1 gives
        // 2.
        boolean bold = fontWeight.weight >= 600;
        boolean italic = style == 1;
        return bold && italic ? 3 : bold ? 1 : italic ? 2 : 0;
    }
}
