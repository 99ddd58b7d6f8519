package unnamed;

/** A text setting that was set and is to be stored, under the name the login and settings code use (7: phone, 9: appended text). */
public final class PreferenceStringWrite extends PrefsStringUpdate {
    /**
     * Adds nothing to PrefsStringUpdate; value and kind are stored there.
     */
    public PreferenceStringWrite(String value, byte kind) {
        super(value, kind);
    }
}
