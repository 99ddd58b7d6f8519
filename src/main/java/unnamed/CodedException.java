package unnamed;

/**
 * An illegal state identified by a code.
 */
public final class CodedException extends IllegalStateException {
    public final byte code;

    public CodedException(byte code) {
        // The message holds only the numeric code; read code to tell errors apart.
        super("error code " + code);
        this.code = code;
    }
}
