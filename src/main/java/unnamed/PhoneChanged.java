package unnamed;

/** Login action: the typed phone number changed (in E.164 once formatted). */
public final class PhoneChanged implements LoginAction {
    public final String phone;

    /**
     * Stored as passed; this class neither checks nor formats it.
     */
    public PhoneChanged(String phone) {
        this.phone = phone;
    }
}
