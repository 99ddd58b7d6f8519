// Adapter: another name of UiNodeType (Compose's ComposeUiNode companion).
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNode extends UiNodeType {
    public static final ComposeUiNode.Companion companion = COMPANION;

    private UiNode() {
    }
}
