/*
 * Restarts the background-work card during recomposition: it stores the card's arguments and
 * redraws the card with a fresh call context.
 */
package unnamed;

import kotlin.Unit;

/** Restarts SharedUtils.drawBackgroundWorkCard with the same arguments. */
public final class BackgroundWorkCardRestart implements Function2 {
    public final boolean checked;
    public final Invokable onClick;
    public final int changed;

    public BackgroundWorkCardRestart(boolean checked, Invokable onClick, int changed) {
        this.checked = checked;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 sets the lowest bit of changed before the stored checked flag and click action
        // are redrawn.
        SharedUtils.drawBackgroundWorkCard(checked, onClick, CallContext.of(composer), changed | 1);
        return Unit.INSTANCE;
    }
}
