// Adapter: kotlin's Function4 as a lazy-list item content implements it: real Compose calls
// invoke(scope, index, composer, changed); the Java item gets the composer as a CallContext in invokeItem.
package unnamed;

public interface LazyItemContent extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object invokeItem(Object a, Object b, Object c, Object d);

    @Override
    default Object invoke(Object a, Object b, Object c, Object d) {
        return invokeItem(a, b, CallContext.of(c), d);
    }
}
