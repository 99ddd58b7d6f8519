// Stands in for kotlin's Function3 under a shrunk name (a content lambda: scope, composer, changed).
package unnamed;

public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
