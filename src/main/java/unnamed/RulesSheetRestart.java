/*
 * Stores every argument of one drawRulesSheet call: the settings, the disabled and keep-author
 * flags, the change handler and the dismiss handler. Invoking it redraws the sheet with exactly
 * those values.
 */
package unnamed;

import kotlin.Unit;

/** Restarts SharedUtils.drawRulesSheet with the same arguments. */
public final class RulesSheetRestart implements Function2 {
    public final AdditionalSettingsState state;
    public final boolean disabled;
    public final boolean keepAuthor;
    public final Function1 onChange;
    public final Invokable onDismiss;
    public final int changed;

    public RulesSheetRestart(AdditionalSettingsState state, boolean disabled, boolean keepAuthor, Function1 onChange,
            Invokable onDismiss, int changed) {
        this.state = state;
        this.disabled = disabled;
        this.keepAuthor = keepAuthor;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0 of the stored mask, Compose's force flag, so the restarted sheet
        // is not skipped. The invoke's second argument is never read.
        SharedUtils.drawRulesSheet(state, disabled, keepAuthor, onChange, onDismiss, CallContext.of(composer),
                changed | 1);
        return Unit.INSTANCE;
    }
}
