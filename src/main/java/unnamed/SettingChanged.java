package unnamed;

/** A stored boolean setting changed; key names which (9: traditional forwarding). */
public final class SettingChanged {
    public final byte key;
    public final boolean value;

    /**
     * key is a raw code; only 9 is named, and other codes are not checked.
     */
    public SettingChanged(byte key, boolean value) {
        this.key = key;
        this.value = value;
    }
}
