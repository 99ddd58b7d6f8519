package unnamed;

/**
 * Which part of an integrity verdict failed.
 */
public enum IntegrityFailure {
    APP,
    LICENSE,
    DEVICE
}
