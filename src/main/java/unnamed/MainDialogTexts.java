/*
 * Draws fixed dialog pieces chosen by kind. Four shared instances are built once, each wrapped by
 * ComposableLambdas.instance under its own key. On each call, invoke either skips, draws the gold
 * star icon, or draws one string resource as text.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;

import com.teldaria.app.t_forwarder2.R;

/** The main screen's fixed dialog contents: the logout question, and the premium celebration's icon, title and text. */
public final class MainDialogTexts implements Function2 {
    /**
     * The keys fall by one from kind to kind, so each instance has its own.
     */
    public static final ComposableContent LOGOUT_TEXT = ComposableLambdas.instance(-1416227290, new MainDialogTexts((byte) 0));
    public static final ComposableContent CELEBRATION_ICON = ComposableLambdas.instance(-1416227291, new MainDialogTexts((byte) 1));
    public static final ComposableContent CELEBRATION_TITLE = ComposableLambdas.instance(-1416227292, new MainDialogTexts((byte) 2));
    public static final ComposableContent CELEBRATION_TEXT = ComposableLambdas.instance(-1416227293, new MainDialogTexts((byte) 3));

    public final byte kind;

    public MainDialogTexts(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CallContext s = (CallContext) composer;
        int flags = (Integer) changed;
        // Nothing is drawn when shouldExecute declines; the group is skipped instead.
        if (!s.shouldExecute(flags & 1, (flags & 3) != 2)) {
            s.skipToGroupEnd();
        } else if (kind == 1) {
            IconComposables.icon(StarKt.getStar(Icons.Filled.INSTANCE), null, null, AppColors.STAR_GOLD, s, 0, 0);
        } else {
            // Kind 0 gives the logout question and kind 2 the celebration title; kind 3, and any
            // other kind reaching here, gives the celebration text.
            int text = kind == 0 ? R.string.logout_confirm : kind == 2 ? R.string.premium_celebration_title : R.string.premium_celebration_text;
            TextComposable.draw(UiHelpers.stringResource(text, s), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, s, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
