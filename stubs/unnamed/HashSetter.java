// Adapter: Compose UI's compound-key-hash setter (ComposeUiNode.SetCompositeKeyHash, taking an Int) as the Java layouts hold it.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class HashSetter {
    public final Function2 setter;

    public HashSetter(Function2 setter) {
        this.setter = setter;
    }
}
