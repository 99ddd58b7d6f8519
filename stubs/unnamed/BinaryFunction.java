// Stands in for kotlin's Function2 under a shrunk name.
package unnamed;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
