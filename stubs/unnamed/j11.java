// Stands in for kotlin's Function4 under the shrunk name a lazy-list item content implements: real Compose
// calls invoke(scope, index, composer, changed); the Java item gets the composer as a CallContext in g.
package unnamed;

public interface j11 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object g(Object a, Object b, Object c, Object d);

    @Override
    default Object invoke(Object a, Object b, Object c, Object d) {
        return g(a, b, CallContext.of(c), d);
    }
}
