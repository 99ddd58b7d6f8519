package unnamed;

/**
 * A stored value cleared, posted to AppPrefs; kind names the field.
 */
public final class PrefsUpdate {
    public final byte kind;

    /**
     * Only the field's kind is carried; there is no value to store.
     */
    public PrefsUpdate(byte kind) {
        this.kind = kind;
    }
}
