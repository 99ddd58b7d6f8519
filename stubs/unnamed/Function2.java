// Adapter for kotlin's Function2 as the shrunk code implements it raw: pinned to Object type
// arguments, so a class can also extend kotlin's SuspendLambda (a Function<Object>).
package unnamed;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
