package unnamed;

/** Settings action: the typed rule is added. */
public final class AddRule implements FilterAction {
    /**
     * Only this instance can exist, so identity comparison identifies the action.
     */
    public static final AddRule INSTANCE = new AddRule();

    private AddRule() {
    }
}
