// Stands in for kotlin's Function0 under a shrunk name.
package unnamed;

public interface NullaryFunction extends kotlin.jvm.functions.Function0<Object> {
}
