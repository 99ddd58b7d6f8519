package unnamed;

/** Told when a consent form could not be loaded. */
public interface ErrorListener {
    /**
     * Receives the form error describing why loading failed.
     */
    void onFormLoadFailure(FormError formError);
}
