// Adapter: small Compose helpers the Java screens call (mutableStateOf, Modifier.alpha, stringResource, the profile icon).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    public static String stringResource(int id, CallContext s) {
        return ResourceStrings.get(id, s);
    }

    /** material-icons' Icons.Filled.Person (the profile tab's icon), drawn here: material-icons-core is not on the classpath. */
    public static ImageVector profileIcon() {
        if (IconCache.person == null) {
            IconCache.person = IconCache.build("Filled.Person", "M12,12c2.21,0 4,-1.79 4,-4s-1.79,-4 -4,-4 -4,1.79 -4,4 1.79,4 4,4z"
                    + "M12,14c-2.67,0 -8,1.34 -8,4v2h16v-2c0,-2.66 -5.33,-4 -8,-4z");
        }
        return IconCache.person;
    }
}
