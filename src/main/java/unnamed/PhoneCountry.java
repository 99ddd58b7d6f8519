package unnamed;

/** The country a login phone number is read in: its region code ("US") and its calling code ("1"). */
public final class PhoneCountry {
    public final String regionCode;
    public final String callingCode;

    public PhoneCountry(String regionCode, String callingCode) {
        this.regionCode = regionCode;
        this.callingCode = callingCode;
    }

    /** The country of a region code, with its calling code from the phone number utility. */
    public static PhoneCountry forRegion(String region) {
        // Needs phoneNumberUtil set first or it throws NullPointerException; an unknown region
        // gives calling code "0".
        return new PhoneCountry(region, String.valueOf(PhoneUtils.phoneNumberUtil.getCountryCodeForRegion(region)));
    }
}
