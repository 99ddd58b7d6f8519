package unnamed;

/** A text setting that was set in AppPrefs and is to be stored; kind names the field (3: product id, 4: startup stage). */
public class PrefsStringUpdate {
    public final String value;
    public final byte kind;

    /**
     * Neither value is checked; a null value is stored as is.
     */
    public PrefsStringUpdate(String value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
