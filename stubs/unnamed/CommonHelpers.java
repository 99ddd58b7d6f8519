// Adapter: kotlin's Intrinsics.areEqual (a remembered key hash against an int) and material-icons' Icons.Filled.Star (the premium tab's icon).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static boolean areEqual(Object value, int hash) {
        return Intrinsics.areEqual(value, Integer.valueOf(hash));
    }

    public static ImageVector premiumTabIcon() {
        return starIcon();
    }

    static ImageVector starIcon() {
        if (IconCache.star == null) {
            IconCache.star = IconCache.build("Filled.Star", "M12,17.27L18.18,21l-1.64,-7.03L22,9.24l-7.19,-0.61L12,2 9.19,8.63 2,9.24l5.46,4.73L5.82,21z");
        }
        return IconCache.star;
    }
}
