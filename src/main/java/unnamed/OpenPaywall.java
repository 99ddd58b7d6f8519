package unnamed;

/** Effect: sent once LogoutClick has released the app's session hold. */
public final class OpenPaywall implements MainEffect {
    /**
     * Single shared instance; compare by identity, since equals is not overridden.
     */
    public static final OpenPaywall INSTANCE = new OpenPaywall();

    private OpenPaywall() {
    }
}
