// Adapter: remembered composable content lambdas and the rectangle shape, as the Java screens call them.
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class ComposeSupport {
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();
    public static final Shape RECTANGLE_SHAPE = rectangleShape;

    private ComposeSupport() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableContent composableLambda(int key, Object block, CallContext s) {
        return ComposableLambdas.remember(key, block, s);
    }
}
