package unnamed;

/** Gives the flag factory, the one source of flags. */
public final class FlagProvider {
    public static final FlagProvider instance = new FlagProvider();
    public static final FlagProvider supplier = instance;

    /**
     * Always the shared FlagFactory, typed as Object, so callers must cast.
     */
    public Object get() {
        return FlagFactory.instance;
    }
}
