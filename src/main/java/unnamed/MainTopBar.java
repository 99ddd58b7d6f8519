/*
 * Draws the top bar's title from the current tab and the premium state, and skips when
 * shouldExecute declines.
 */
package unnamed;

import kotlin.Unit;

/** The main screen's top bar: the app's name on the forwarding tab, the tab's title elsewhere. */
public final class MainTopBar implements Function2 {
    public final MainTab page;
    public final MainUiState state;
    public final byte kind;

    public MainTopBar(MainTab page, MainUiState state, byte kind) {
        this.page = page;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CallContext s = (CallContext) composer;
        int flags = (Integer) changed;
        if (s.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Forwarding always shows the app name. Other tabs take TabContent's title for the tab
            // and state.isPremium; for example, PREMIUM is looked up with the user's premium flag.
            int title = page == MainTab.FORWARDING ? com.teldaria.app.t_forwarder2.R.string.app_name
                    : TabContent.getTabTitleRes(page, state.isPremium);
            MainShimsKt.topBar(UiHelpers.stringResource(title, s), s.composer, 0);
        } else {
            s.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
