/*
 * Maps a manufacturer string to one of a fixed set of device makers, with NONE for anything
 * unlisted; current applies the same mapping to the running device.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

/** Device makers whose own battery savers stop background work; NONE for the rest. */
public enum OemType implements BatteryOemHint {
    NONE, XIAOMI, HUAWEI, HONOR, SAMSUNG, ONEPLUS, OPPO, REALME, VIVO, MEIZU, ASUS, NOKIA;

    /** The maker named by a manufacturer string such as Build.MANUFACTURER ("Xiaomi" gives XIAOMI). */
    public static OemType of(String manufacturer) {
        // A null string maps to NONE instead of failing.
        if (manufacturer == null) {
            return NONE;
        }
        // Trimming and lower-casing with Locale.ROOT makes " Samsung" and "SAMSUNG" match the same
        // case, whatever the device language is.
        String m = manufacturer.trim().toLowerCase(Locale.ROOT);
        // Sub-brands share their parent's constant: redmi and poco give XIAOMI, iqoo gives VIVO,
        // and hmd global gives NOKIA, while honor stays apart from HUAWEI.
        switch (m) {
            case "xiaomi":
            case "redmi":
            case "poco":
                return XIAOMI;
            case "huawei":
                return HUAWEI;
            case "honor":
                return HONOR;
            case "samsung":
                return SAMSUNG;
            case "oneplus":
                return ONEPLUS;
            case "oppo":
                return OPPO;
            case "realme":
                return REALME;
            case "vivo":
            case "iqoo":
                return VIVO;
            case "meizu":
                return MEIZU;
            case "asus":
                return ASUS;
            case "hmd global":
            case "nokia":
                return NOKIA;
            default:
                return NONE;
        }
    }

    public static OemType current() {
        return of(Build.MANUFACTURER);
    }
}
