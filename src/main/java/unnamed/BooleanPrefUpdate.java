package unnamed;

/** A boolean setting that was set in AppPrefs and is to be stored; kind names the field (7: startupInProgress). */
public class BooleanPrefUpdate {
    /**
     * Fields are final; a changed value needs a new update object.
     */
    public final byte kind;
    public final boolean value;

    public BooleanPrefUpdate(byte kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }
}
