// Adapter: a composable content lambda with a receiver scope (RowScope, ColumnScope, ...), in the
// shape real Compose calls (scope, Composer, changed); the Java block gets a CallContext instead.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposableContent implements Function3<Object, Object, Object, Object> {
    public final Function3<Object, Object, Object, Object> block;
    /** What is handed to Compose: a real ComposableLambda around this, or this itself. */
    public Object lambda = this;

    public ComposableContent(Function3<Object, Object, Object, Object> block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return block.invoke(scope, CallContext.of(composer), changed);
    }
}
