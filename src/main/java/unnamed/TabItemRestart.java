/*
 * Captures every TabItem argument so Compose can re-invoke TabContent.TabItem when that item's
 * scope is invalidated.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

/** Restarts TabContent.TabItem with the same arguments. */
public final class TabItemRestart implements Function2 {
    public final MainTab tab;
    public final boolean selected;
    public final boolean isPremium;
    public final Bitmap bitmap;
    public final Invokable onClick;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public TabItemRestart(MainTab tab, boolean selected, boolean isPremium, Bitmap bitmap, Invokable onClick, Modifier modifier, int changed, byte kind) {
        this.tab = tab;
        this.selected = selected;
        this.isPremium = isPremium;
        this.bitmap = bitmap;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Uses the stored changed flags with bit 0 set, so the re-run is forced; neither the
        // composer's changed argument nor kind plays any part here.
        TabContent.TabItem(tab, selected, isPremium, bitmap, onClick, modifier, CallContext.of(composer), this.changed | 1);
        return Unit.INSTANCE;
    }
}
