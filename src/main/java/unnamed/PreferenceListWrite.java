package unnamed;

import java.util.ArrayList;

/** A list setting that was set in AppPrefs and is to be stored; kind names the field (4: filter words). */
public final class PreferenceListWrite {
    public final ArrayList value;
    public final byte kind;

    /**
     * Keeps the given list itself, so later changes to it show here.
     */
    public PreferenceListWrite(ArrayList value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
