// Adapter: Compose's ScopeUpdateScope as the Java composables use it: the restart block they store
// in `block` is invoked with the Composer (as a CallContext) when the scope recomposes.
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public class ScopeUpdate implements Function2<Composer, Integer, kotlin.Unit> {
    public Function2 block;

    @Override
    public kotlin.Unit invoke(Composer composer, Integer changed) {
        block.invoke(CallContext.of(composer), changed);
        return kotlin.Unit.INSTANCE;
    }
}
