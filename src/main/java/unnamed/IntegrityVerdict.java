package unnamed;

import java.util.Set;

/**
 * A Play Integrity verdict: app recognition, licensing, the device labels met, and whether the app
 * was recognized.
 */
public final class IntegrityVerdict {
    public final String appVerdict;
    public final String licenseVerdict;
    public final Set deviceVerdicts;
    public final boolean appRecognized;

    /**
     * The references are kept as given; the set is not copied, so later changes the caller makes
     * to it show through deviceVerdicts.
     */
    public IntegrityVerdict(String appVerdict, String licenseVerdict, Set deviceVerdicts, boolean appRecognized) {
        this.appVerdict = appVerdict;
        this.licenseVerdict = licenseVerdict;
        this.deviceVerdicts = deviceVerdicts;
        this.appRecognized = appRecognized;
    }
}
