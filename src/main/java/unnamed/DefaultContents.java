package unnamed;

/**
 * Content lambdas that capture nothing, kept as singletons.
 */
public final class DefaultContents {
    // The Update button's plain label (DialogButtonContent case 4)
    public static final ComposableContent LABEL = ComposableLambdas.instance(-1148286245, new DialogButtonContent((byte) 4));

    /**
     * Private so the holder is never instantiated; only its static content is used.
     */
    private DefaultContents() {
    }
}
