package unnamed;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

/**
 * The process-wide phone number utility, created by App at start-up.
 */
public final class PhoneUtils {
    /**
     * volatile makes the value set at start-up visible to other threads.
     */
    public static volatile PhoneNumberUtil phoneNumberUtil;
}
