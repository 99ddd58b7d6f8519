/*
 * Holds TabBar's arguments so Compose can re-run TabContent.TabBar when that scope recomposes.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

/** Restarts TabContent.TabBar with the same arguments. */
public final class TabBarRestart implements Function2 {
    public final MainTab tab;
    public final boolean isPremium;
    public final Bitmap bitmap;
    public final TabCallback callback;
    public final Modifier modifier;
    public final int changed;

    public TabBarRestart(MainTab tab, boolean isPremium, Bitmap bitmap, TabCallback callback, Modifier modifier, int changed) {
        this.tab = tab;
        this.isPremium = isPremium;
        this.bitmap = bitmap;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // OR-ing 1 into the saved flags sets bit 0, Compose's force flag, so the re-run TabBar
        // does not skip; the composer's own changed argument is ignored.
        TabContent.TabBar(tab, isPremium, bitmap, callback, modifier, CallContext.of(composer), this.changed | 1);
        return Unit.INSTANCE;
    }
}
