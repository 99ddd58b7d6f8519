package unnamed;

/** The chat service connection as the app shows it; the order is the banner's order. */
public enum ConnectionState implements ConnectionStatus {
    WAITING_FOR_NETWORK("waiting_for_network"),
    CONNECTING_TO_PROXY("connecting_to_proxy"),
    CONNECTING("connecting"),
    UPDATING("updating"),
    READY("ready");

    public final String label;
    public final String stateName;

    /**
     * Both fields always get the same string, so either can be read.
     */
    ConnectionState(String label) {
        this.label = label;
        this.stateName = label;
    }
}
