// Stands in for kotlin's Function2 (a two-argument function, here a suspend block taking scope and continuation).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
