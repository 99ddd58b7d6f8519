package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/** Kind 0: the text-rules sheet is dismissed: the rules are reported (SaveRules) and the sheet hidden. */
public final class RulesSheetDismiss implements Invokable {
    public final Function1 onAction;
    public final MutableState rulesShown;
    public final byte kind;

    public RulesSheetDismiss(Function1 onAction, MutableState rulesShown, byte kind) {
        this.onAction = onAction;
        this.rulesShown = rulesShown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The action is reported before the sheet is hidden, and every dismissal reports SaveRules
        // once, whatever kind holds.
        onAction.invoke(SaveRules.INSTANCE);
        rulesShown.setValue(false);
        return Unit.INSTANCE;
    }
}
