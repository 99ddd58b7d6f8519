package unnamed;

/** The country a login phone number is read in: a is its region code ("US"), b its calling code ("1"). */
public final class wb0 {
    public final String a;
    public final String b;

    public wb0(String a, String b) {
        this.a = a;
        this.b = b;
    }

    /** The country of a region code, with its calling code from the phone number utility. */
    public static wb0 forRegion(String region) {
        return new wb0(region, String.valueOf(PhoneUtils.phoneNumberUtil.getCountryCodeForRegion(region)));
    }
}
