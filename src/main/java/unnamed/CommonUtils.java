/*
 * Parses and evaluates integrity verdicts. parseVerdict reads a pipe-separated record tagged "v1"
 * into an IntegrityVerdict. failedChecks turns a verdict into the ordered set of failed
 * categories. parseCheckSet turns a comma-separated list of keys into the IntegrityFailure values
 * whose key matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class CommonUtils implements Provider {
    public static IntegrityVerdict parseVerdict(String value) {
        // For example "v1|OK|LICENSED|MEETS_DEVICE_INTEGRITY+MEETS_BASIC_INTEGRITY|1" gives app
        // "OK", license "LICENSED", two labels and a passed check. Null, empty, the wrong field
        // count or any other tag returns null.
        if (value != null && value.length() != 0) {
            List parts = StringExtensions.split(value, new char[]{'|'});
            if (parts.size() == 5 && SignatureVerifier.areEqual(parts.get(0), "v1")) {
                String appVerdict = (String) parts.get(1);
                String licenseVerdict = (String) parts.get(2);
                Iterable labels = StringExtensions.split((CharSequence) parts.get(3), new char[]{'+'});
                ArrayList nonEmpty = new ArrayList<>();
                for (Object label : labels) {
                    // Empty pieces from doubled or empty separators are dropped, so "a++b" yields
                    // {a, b}.
                    if (((String) label).length() > 0) {
                        nonEmpty.add(label);
                    }
                }
                Set labelSet = IterableExtensions.toSet(nonEmpty);
                // Only exactly "1" counts as passed; "true" or "01" count as failed.
                boolean appCheckPassed = SignatureVerifier.areEqual(parts.get(4), "1");
                return new IntegrityVerdict(appVerdict, licenseVerdict, labelSet, appCheckPassed);
            }
        }
        return null;
    }

    public static LinkedHashSet failedChecks(IntegrityVerdict verdict) {
        Set labels = verdict.deviceVerdicts;
        LinkedHashSet failed = new LinkedHashSet<>();
        if (SignatureVerifier.areEqual(verdict.appVerdict, "UNRECOGNIZED_VERSION") || !verdict.appRecognized) {
            failed.add(IntegrityFailure.APP);
        }
        if (SignatureVerifier.areEqual(verdict.licenseVerdict, "UNLICENSED")) {
            failed.add(IntegrityFailure.LICENSE);
        }
        // Basic integrity alone is not enough; the device passes only with the device or strong
        // label.
        if (!labels.contains("MEETS_DEVICE_INTEGRITY") && !labels.contains("MEETS_STRONG_INTEGRITY")) {
            failed.add(IntegrityFailure.DEVICE);
        }
        // Insertion order keeps APP, LICENSE, DEVICE; an empty set means every check passed.
        return failed;
    }

    public static Set parseCheckSet(String value) {
        if (value != null && !StringExtensions.isBlank(value)) {
            char[] separators = new char[1];
            separators[0] = ',';
            Iterable parts = StringExtensions.split(value, separators);
            ArrayList keys = new ArrayList<>(CollectionSizes.sizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                // Trimming and lowercasing with Locale.ROOT make " X " and "x" the same key,
                // whatever the default locale.
                String key = StringExtensions.trim(part).toString().toLowerCase(Locale.ROOT);
                keys.add(key);
            }
            Set keySet = IterableExtensions.toSet(keys);
            IntegrityFailure[] checks = IntegrityFailure.values();
            ArrayList matching = new ArrayList<>();
            // Results follow enum declaration order, and keys matching no check are ignored.
            for (IntegrityFailure check : checks) {
                if (keySet.contains(check.key)) {
                    matching.add(check);
                }
            }
            return IterableExtensions.toSet(matching);
        }
        // Null or blank input selects no checks.
        return EmptySetValue.INSTANCE;
    }
}
