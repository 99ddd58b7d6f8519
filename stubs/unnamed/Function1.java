// Stands in for kotlin's Function1 under the name the shrunk code implements (raw, so a class can also be a kotlin function reference).
package unnamed;

public interface Function1 extends kotlin.jvm.functions.Function1 {
}
