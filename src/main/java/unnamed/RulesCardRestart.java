/*
 * Stores every argument of one drawRulesCard call: the enabled state, the settings, the premium
 * and keep-author flags, and the click handler. Invoking it redraws the card with exactly those
 * values.
 */
package unnamed;

import kotlin.Unit;

/** Restarts SharedUtils.drawRulesCard with the same arguments. */
public final class RulesCardRestart implements Function2 {
    public final boolean enabled;
    public final AdditionalSettingsState state;
    public final boolean isPremium;
    public final boolean keepAuthor;
    public final Invokable onClick;
    public final int changed;

    public RulesCardRestart(boolean enabled, AdditionalSettingsState state, boolean isPremium, boolean keepAuthor,
            Invokable onClick, int changed) {
        this.enabled = enabled;
        this.state = state;
        this.isPremium = isPremium;
        this.keepAuthor = keepAuthor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0 of the stored mask, Compose's force flag, so the restarted card
        // is not skipped. The invoke's second argument is never read.
        SharedUtils.drawRulesCard(enabled, state, isPremium, keepAuthor, onClick, CallContext.of(composer),
                changed | 1);
        return Unit.INSTANCE;
    }
}
