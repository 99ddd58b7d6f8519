/*
 * Holds every argument of one filter-card call, so the composer can draw the card again with
 * identical inputs.
 */
package unnamed;

import kotlin.Unit;

/** Restarts SharedUtils.drawFilterCard with the same arguments. */
public final class FilterCardRestart implements Function2 {
    public final boolean enabled;
    public final boolean filtersEnabled;
    public final int count;
    public final boolean blockMode;
    public final Invokable onClick;
    public final int changed;

    public FilterCardRestart(boolean enabled, boolean filtersEnabled, int count, boolean blockMode, Invokable onClick, int changed) {
        this.enabled = enabled;
        this.filtersEnabled = filtersEnabled;
        this.count = count;
        this.blockMode = blockMode;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORs 1 into the stored changed flags before drawing again. The composer is wrapped
        // through CallContext.of, and the second argument is ignored.
        SharedUtils.drawFilterCard(enabled, filtersEnabled, count, blockMode, onClick, CallContext.of(composer), changed | 1);
        return Unit.INSTANCE;
    }
}
