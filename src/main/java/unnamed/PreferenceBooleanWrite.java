package unnamed;

/** A boolean setting that was set and is to be stored, under the name the settings code uses (2: auto-run, 3: remove links, 4: filter on, 5: filter exclude mode). */
public final class PreferenceBooleanWrite extends BooleanPrefUpdate {
    /**
     * kind and value go to BooleanPrefUpdate unchanged.
     */
    public PreferenceBooleanWrite(byte kind, boolean value) {
        super(kind, value);
    }
}
