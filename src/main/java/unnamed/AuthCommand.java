package unnamed;

/** A login request under the name the login actions give it (17: reset, so login starts over). */
public final class AuthCommand extends ClientRequest {
    /**
     * kind goes straight to ClientRequest; this class adds no state.
     */
    public AuthCommand(byte kind) {
        super(kind);
    }
}
