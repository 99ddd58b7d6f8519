// Adapter: Compose UI's layout-node factory and setters (ComposeUiNode.Companion) as the Java layouts emit nodes.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public final class NodeFactory {
    public static final NodeConstructor constructor = new NodeConstructor(ComposeUiNode.Companion.getConstructor());
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final HashSetter setHash = new HashSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    private NodeFactory() {
    }
}
