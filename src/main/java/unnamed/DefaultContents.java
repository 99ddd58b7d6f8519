package unnamed;

/**
 * Content lambdas that capture nothing, kept as singletons.
 */
public final class DefaultContents {
    // The Update button's plain label
    public static final ComposableContent LABEL = ComposableLambdas.instance(-1148286245, new LabelContent(false));

    private DefaultContents() {
    }
}
