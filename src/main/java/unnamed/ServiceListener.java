package unnamed;

// Told when the forwarding service is destroyed.
public interface ServiceListener {
    /**
     * Takes no arguments; listeners learn only that destruction happened.
     */
    void onServiceDestroyed();
}
