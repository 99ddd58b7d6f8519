// Stands in for material-icons' Icons.Filled.Chat, which is in material-icons-extended; the build leaves that library out.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ChatIcons {
    private ChatIcons() {
    }

    public static ImageVector chatIcon() {
        if (IconCache.chat == null) {
            IconCache.chat = IconCache.build("Filled.Chat", "M20,2H4c-1.1,0 -1.99,0.9 -1.99,2L2,22l4,-4h14c1.1,0 2,-0.9 2,-2V4c0,-1.1 -0.9,-2 -2,-2z"
                    + "M6,9h12v2H6V9zM14,14H6v-2h8v2zM18,8H6V6h12v2z");
        }
        return IconCache.chat;
    }
}
