/*
 * Fills the scaffold's slots for the current tab, choosing by kind. Kind 0 draws the tab bar and
 * turns a picked tab into a NavigateTo intent. Kind 1 draws the start/stop button on the
 * forwarding tab only, and uses a remembered instance of this class, as kind 2, for its icon.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

/** The main screen's bottom tab bar (kind 0), its start/stop button (kind 1) and that button's icon (kind 2). */
public final class MainScaffoldSlot implements Function2 {
    public final MainTab page;
    public final MainUiState state;
    public final Function1 dispatch;
    public final byte kind;

    public MainScaffoldSlot(MainTab page, MainUiState state, Function1 dispatch, byte kind) {
        this.page = page;
        this.state = state;
        this.dispatch = dispatch;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CallContext s = (CallContext) composer;
        int flags = (Integer) changed;
        if (!s.shouldExecute(flags & 1, (flags & 3) != 2)) {
            s.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            // A picked tab is mapped to its screen index by name through MainTabs.screenOf and
            // sent with the source "tab_bar".
            TabCallback onTab = tab -> dispatch.invoke(new NavigateTo(MainTabs.screenOf((MainTab) tab), "tab_bar"));
            TabContent.TabBar(page, state.isPremium, state.profileAvatar, onTab, ModifierCompanion.INSTANCE, s, 0);
        } else if (kind == 1) {
            // the start/stop button belongs to the forwarding tab
            s.startReplaceGroup(page == MainTab.FORWARDING ? 1 : 0);
            if (page == MainTab.FORWARDING) {
                ComposableContent icon = ComposableLambdas.remember(-1170245330, new MainScaffoldSlot(page, state, dispatch, (byte) 2), s);
                MainShimsKt.floatingButton(() -> dispatch.invoke(StartStopClick.INSTANCE), "main_start_stop",
                        (kotlin.jvm.functions.Function2) icon.lambda, s.composer, 0);
            }
            s.endGroup(false);
        } else {
            // The icon, at size 24, follows state.inWorking.
            Modifier size = Sizes.size(ModifierCompanion.INSTANCE, 24.0F);
            MainScreenKt.playPauseIcon(state.inWorking, size, s, 0);
        }
        return Unit.INSTANCE;
    }
}
