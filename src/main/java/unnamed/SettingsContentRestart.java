/*
 * Captures every argument of one SharedUtils.drawSettingsContent call, both flag words included,
 * and on invoke calls it again with identical values except that bit 0 of the first flag word is
 * set. The composer comes in as invoke's first argument and is wrapped by CallContext.of; the
 * second argument is unused.
 */
package unnamed;

import kotlin.Unit;

/** Restarts SharedUtils.drawSettingsContent with the same arguments. */
public final class SettingsContentRestart implements Function2 {
    public final AdditionalSettingsState state;
    public final Function1 onAction;
    public final boolean inWorking;
    public final boolean keepAuthor;
    public final Function1 onKeepAuthorChange;
    public final boolean backgroundWorkOk;
    public final Invokable onBackgroundWorkClick;
    public final boolean isPremium;
    public final Invokable onPremiumClick;
    public final int changed;
    /**
     * A second flag word that drawSettingsContent takes after the first; it is passed on
     * unchanged, without bit 0.
     */
    public final int changedExtra;

    public SettingsContentRestart(AdditionalSettingsState state, Function1 onAction, boolean inWorking, boolean keepAuthor,
            Function1 onKeepAuthorChange, boolean backgroundWorkOk, Invokable onBackgroundWorkClick,
            boolean isPremium, Invokable onPremiumClick, int changed, int changedExtra) {
        this.state = state;
        this.onAction = onAction;
        this.inWorking = inWorking;
        this.keepAuthor = keepAuthor;
        this.onKeepAuthorChange = onKeepAuthorChange;
        this.backgroundWorkOk = backgroundWorkOk;
        this.onBackgroundWorkClick = onBackgroundWorkClick;
        this.isPremium = isPremium;
        this.onPremiumClick = onPremiumClick;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Arguments must follow drawSettingsContent's parameter order; several share a type
        // (booleans, Function1, Invokable), so a swap would still compile.
        SharedUtils.drawSettingsContent(state, onAction, inWorking, keepAuthor, onKeepAuthorChange,
                backgroundWorkOk, onBackgroundWorkClick, isPremium, onPremiumClick, CallContext.of(composer),
                changed | 1, changedExtra);
        return Unit.INSTANCE;
    }
}
