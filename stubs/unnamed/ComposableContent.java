// Adapter: a composable content lambda in the shape real Compose calls it: (Composer, changed), or
// with a receiver scope (RowScope, ColumnScope, PaddingValues, ...) first; the Java block gets a
// CallContext instead of the Composer.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

public final class ComposableContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        FunctionBase<Object> {
    /** A Function2 (composer, changed) or a Function3 (scope, composer, changed). */
    public final Object block;
    /** What is handed to Compose: a real ComposableLambda around this, or this itself. */
    public Object lambda = this;

    public ComposableContent(Object block) {
        this.block = block;
    }

    /** The block's arity: Compose checks it before calling a content lambda (Kotlin's cast to a function type). */
    @Override
    public int getArity() {
        return block instanceof Function3 ? 3 : 2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(CallContext.of(composer), changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) block).invoke(scope, CallContext.of(composer), changed);
    }
}
