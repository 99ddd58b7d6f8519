package unnamed;

/** Settings action: the typed filter word is added. */
public final class AddFilter implements FilterAction {
    /**
     * The single instance: the private constructor makes == enough to recognise it.
     */
    public static final AddFilter INSTANCE = new AddFilter();

    private AddFilter() {
    }
}
