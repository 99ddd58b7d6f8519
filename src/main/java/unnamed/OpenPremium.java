package unnamed;

/** Effect: the service still ran after the stop request, so no log-out was sent. */
public final class OpenPremium implements MainEffect {
    /**
     * One shared instance; equals is identity, so compare with ==.
     */
    public static final OpenPremium INSTANCE = new OpenPremium();

    private OpenPremium() {
    }
}
