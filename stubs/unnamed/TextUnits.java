// Small helpers under the name the code calls: coroutine launch (kotlinx.coroutines), text units packed as Compose does, Kotlin text/range helpers (kotlin-stdlib), colors from styled attributes (AppCompat).
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class TextUnits {
    /** Unit type bits of a packed text unit: sp and em. */
    public static final long TYPE_SP = 0x100000000L;
    public static final long TYPE_EM = 0x200000000L;

    private TextUnits() {
    }

    /**
     * Runs a suspend block (a coroutine body such as SuspendTask) in the background on the IO
     * dispatcher, detached from any screen; the returned job can be joined or cancelled.
     */
    public static Job launchIn(Function2 block) {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    /** Runs a suspend block to completion on the calling thread, in context, and returns its result. */
    public static Object await(Object context, Function2 block) {
        // Interruption becomes IllegalStateException with the flag restored, where runBlocking
        // itself throws InterruptedException.
        try {
            return BuildersKt.runBlocking((CoroutineContext) context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** A packed text unit: the unit type in bits 32-39, the float value's bits below. */
    public static long textUnitOf(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(int value) {
        return textUnitOf(value, TYPE_SP);
    }

    public static long sp(float value) {
        return textUnitOf(value, TYPE_SP);
    }

    public static long fromInt(int value) {
        return sp(value);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The range start until end, end excluded, as the IndexRange its caller reads. */
    public static IndexRange rangeUntil(int start, int end) {
        IntRange range = RangesKt.until(start, end);
        return new IndexRange(range.getFirst(), range.getLast(), 1);
    }

    /** The color state list at index: a referenced color resource, or the inline color. */
    public static ColorStateList readColors(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colors = AppCompatResources.getColorStateList(context, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return attributes.getColorStateList(index);
    }
}
