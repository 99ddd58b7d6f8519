package unnamed;

/** Profile installer diagnostics and results. */
public interface DiagnosticListener {
    void onProfileCompressed();

    /**
     * code identifies the result; data carries its payload, which may be any object.
     */
    void onResultReceived(int code, Object data);
}
