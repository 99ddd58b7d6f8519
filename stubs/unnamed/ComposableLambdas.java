// Adapter: Compose's ComposableLambdaKt (remembered and singleton content lambdas) for Java blocks.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;


public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block): the lambda instance survives recomposition. */
    public static ComposableContent remember(int key, Object block, CallContext s) {
        ComposableContent content = new ComposableContent(block);
        content.lambda = ComposableLambdaKt.rememberComposableLambda(key, true, content, s.composer, 54);
        return content;
    }

    /** composableLambdaInstance(key, tracked = true, block), for content kept in a static field. */
    public static ComposableContent instance(int key, Object block) {
        ComposableContent content = new ComposableContent(block);
        content.lambda = ComposableLambdaKt.composableLambdaInstance(key, true, content);
        return content;
    }
}
