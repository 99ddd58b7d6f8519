package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument step; implementers override either invoke() or get(). */
public interface Provider extends Function0<Object> {
    /**
     * At least one of the two must be overridden, or each calls the other until the stack
     * overflows.
     */
    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return invoke();
    }
}
