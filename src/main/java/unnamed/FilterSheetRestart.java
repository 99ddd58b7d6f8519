/*
 * Captures the sheet's state, disabled flag, change and dismiss handlers and changed flags, so the
 * composer can redraw the sheet with them.
 */
package unnamed;

import kotlin.Unit;

/** Restarts SharedUtils.drawFilterSheet with the same arguments. */
public final class FilterSheetRestart implements Function2 {
    public final AdditionalSettingsState state;
    public final boolean disabled;
    public final Function1 onChange;
    public final Invokable onDismiss;
    public final int changed;

    public FilterSheetRestart(AdditionalSettingsState state, boolean disabled, Function1 onChange, Invokable onDismiss, int changed) {
        this.state = state;
        this.disabled = disabled;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Passes the stored changed flags on with bit 0 set; the restart's own second argument is
        // not used.
        SharedUtils.drawFilterSheet(state, disabled, onChange, onDismiss, CallContext.of(composer), changed | 1);
        return Unit.INSTANCE;
    }
}
