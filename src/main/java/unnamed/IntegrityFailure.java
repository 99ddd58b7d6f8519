package unnamed;

/**
 * Which part of an integrity verdict failed. The enforced set is stored as the names ("APP,DEVICE");
 * CommonUtils.parseCheckSet lower-cases them and matches key.
 */
public enum IntegrityFailure {
    APP("app"),
    LICENSE("license"),
    DEVICE("device");

    /**
     * The lower-case form that parseCheckSet compares with, not name().
     */
    public final String key;

    IntegrityFailure(String key) {
        this.key = key;
    }
}
