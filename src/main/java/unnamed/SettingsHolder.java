package unnamed;

/** Holder the main screen keeps for its settings page; kind names the role (16). */
public final class SettingsHolder {
    public final byte kind;

    /**
     * kind is stored as given; only 16 is named, and no value is checked.
     */
    public SettingsHolder(byte kind) {
        this.kind = kind;
    }
}
