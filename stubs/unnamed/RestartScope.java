// Adapter: another name of ScopeUpdate (Compose's ScopeUpdateScope); `d` is the shrunk name of its block.
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public class RestartScope extends ScopeUpdate {
    public Function2 d;

    @Override
    public kotlin.Unit invoke(Composer composer, Integer changed) {
        if (block == null) {
            block = d;
        }
        return super.invoke(composer, changed);
    }
}
