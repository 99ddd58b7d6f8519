// Adapter: Compose's ComposeUiNode companion, read as a field.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public class UiNodeType {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    protected UiNodeType() {
    }
}
