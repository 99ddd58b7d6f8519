package unnamed;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/** Small shared helpers: null-safe equality, comparison, thread id, typeface style. */
public final class Bits {
    public static boolean areEqual(Object a, Object b) {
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

    public static long e() {
        return currentThreadId();
    }

    /** Reports a lateinit property read before it was set (throws). */
    public static void q(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The file a preferences store of this name keeps its data in. */
    public static File preferencesFile(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }

    /** The android.graphics.Typeface style: bold from weight 600 up, italic when style is 1. */
    public static int toStyle(FontWeight fontWeight, int style) {
        boolean bold = fontWeight.weight >= 600;
        boolean italic = style == 1;
        return bold && italic ? 3 : bold ? 1 : italic ? 2 : 0;
    }

    /** The failures named in a comma-separated list such as "APP,LICENSE"; unknown names are skipped. */
    public static Set<IntegrityFailure> parseFailures(String csv) {
        Set<IntegrityFailure> failures = new LinkedHashSet<>();
        if (csv == null) {
            return failures;
        }
        for (String part : csv.split(",")) {
            String name = part.trim();
            for (IntegrityFailure failure : IntegrityFailure.values()) {
                if (failure.name().equals(name)) {
                    failures.add(failure);
                }
            }
        }
        return failures;
    }

    /**
     * The verdict from its stored summary "v1|app|license|dev1+dev2|1" (last part "1" when the app
     * was recognized); null when missing or in another form.
     */
    public static IntegrityVerdict parseVerdict(String summary) {
        if (summary == null || summary.isBlank()) {
            return null;
        }
        String[] parts = summary.split("\\|", -1);
        if (parts.length != 5 || !parts[0].equals("v1")) {
            return null;
        }
        Set<String> devices = new LinkedHashSet<>();
        for (String device : parts[3].split("\\+")) {
            if (device.length() > 0) {
                devices.add(device);
            }
        }
        return new IntegrityVerdict(parts[1], parts[2], devices, parts[4].equals("1"));
    }

    /** The checks a verdict fails, by the same rules as when the verdict arrives. */
    public static Set<IntegrityFailure> failuresOf(IntegrityVerdict verdict) {
        Set<IntegrityFailure> failures = new LinkedHashSet<>();
        if ("UNRECOGNIZED_VERSION".equals(verdict.appVerdict) || !verdict.appRecognized) {
            failures.add(IntegrityFailure.APP);
        }
        if ("UNLICENSED".equals(verdict.licenseVerdict)) {
            failures.add(IntegrityFailure.LICENSE);
        }
        Set devices = verdict.deviceVerdicts;
        if (!devices.contains("MEETS_DEVICE_INTEGRITY") && !devices.contains("MEETS_STRONG_INTEGRITY")) {
            failures.add(IntegrityFailure.DEVICE);
        }
        return failures;
    }
}
