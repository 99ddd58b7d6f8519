// Stands in for material-icons' Icons.Filled.Apps (the other-apps row's icon); it is in material-icons-extended, which the build leaves out.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class PromoIcons {
    private PromoIcons() {
    }

    public static ImageVector promoIcon() {
        if (IconCache.apps == null) {
            IconCache.apps = IconCache.build("Filled.Apps", "M4,8h4V4H4v4zM10,20h4v-4h-4v4zM4,20h4v-4H4v4zM4,14h4v-4H4v4zM10,14h4v-4h-4v4z"
                    + "M16,4v4h4V4h-4zM10,8h4V4h-4v4zM16,14h4v-4h-4v4zM16,20h4v-4h-4v4z");
        }
        return IconCache.apps;
    }
}
