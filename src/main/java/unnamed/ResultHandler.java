package unnamed;

/** Another name of ResultLogger, used by the forwarding service. */
public final class ResultHandler extends ResultLogger {
    public ResultHandler(byte kind) {
        // Behaves as ResultLogger does with the same kind.
        super(kind);
    }
}
