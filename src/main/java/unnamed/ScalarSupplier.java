package unnamed;

// A stream that holds one value known at assembly time.
public interface ScalarSupplier {
    /**
     * Gives the held value, known before any subscription.
     */
    Object call();
}
