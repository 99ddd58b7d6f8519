/*
 * Composes the tab bar's row. Unless Compose lets it skip, it emits one row layout node and then
 * calls TabContent.TabItem for each MainTab constant in declaration order. Each item gets weight
 * 1, so the tabs split the width evenly. The current tab is marked selected by identity, and each
 * item's click is a remembered lambda that forwards that tab to callback.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** The tab bar surface's content: a row with one equally weighted TabItem per MainTab, in order. */
public final class TabBarContent implements Function2 {
    public final MainTab tab;
    public final boolean isPremium;
    public final Bitmap bitmap;
    public final TabCallback callback;

    public TabBarContent(MainTab tab, boolean isPremium, Bitmap bitmap, TabCallback callback) {
        this.tab = tab;
        this.isPremium = isPremium;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        CallContext s = CallContext.of(composer);
        int changed = (Integer) changedArg;
        // shouldExecute receives bit 0 of changed and whether the low two bits differ from 2; when
        // it declines, the whole group is skipped and no node is emitted.
        if (!s.shouldExecute(changed & 1, (changed & 3) != 2)) {
            s.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier rowModifier = Paddings.padding(Sizes.FILL_MAX_WIDTH, 4.0F);
        MeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.HORIZONTAL_START, Alignments.CENTER_VERTICALLY, s, 48);
        int hashCode = Long.hashCode(s.compoundKeyHash);
        CompositionLocalMap localMap = s.currentLocalMap();
        Modifier materialized = ModifierUtils.materialize(s, rowModifier);
        // A fresh node is created only while inserting; on recomposition the existing node is
        // reused, and the setters below update it.
        s.startReusableNode();
        if (s.inserting) {
            s.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            s.useNode();
        }
        NodeUpdater.set(s, NodeSetters.SET_MEASURE_POLICY, policy);
        NodeUpdater.set(s, NodeSetters.SET_LOCAL_MAP, localMap);
        // The key hash is written only on insert or when it differs from the remembered value,
        // which avoids redundant node updates.
        if (s.inserting || !CommonHelpers.areEqual(s.rememberedValue(), hashCode)) {
            SharedHelpers.applyKeyHash(hashCode, s, hashCode, NodeSetters.SET_KEY_HASH);
        }
        NodeUpdater.set(s, NodeSetters.SET_MODIFIER, materialized);
        for (MainTab item : MainTab.values()) {
            // The click is remembered per tab and callback, so an unchanged bar skips its items.
            boolean changedCallback = s.changedInstance(callback);
            Object onClick = s.rememberedValue();
            if (changedCallback || onClick == Empties.EMPTY) {
                onClick = (Invokable) () -> callback.invoke(item);
                s.updateRememberedValue(onClick);
            }
            TabContent.TabItem(item, item == tab, isPremium, bitmap, (Invokable) onClick, new LayoutWeightElement(1.0F, true), s, 0);
        }
        s.endGroup(true);
        return Unit.INSTANCE;
    }
}
