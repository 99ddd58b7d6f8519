// Adapter: Compose UI's layout-node constructor (ComposeUiNode.Constructor) under the type the Java layouts hold it as.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeConstructor implements Function0<Object> {
    public final Function0<?> constructor;

    public NodeConstructor(Function0<?> constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object invoke() {
        return constructor.invoke();
    }
}
