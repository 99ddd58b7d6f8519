/*
 * Keeps the rate and contact callbacks and the flag word of one AboutScreenKt.AboutScreen call;
 * invoke repeats that call through CallContext.of(composer) and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** Kind 0: restarts AboutScreenKt.AboutScreen with the same callbacks. */
public final class ScreenRestart implements Function2 {
    public final Provider onRateClick;
    public final Provider onContactClick;
    public final int changed;
    public final byte kind;

    public ScreenRestart(Provider onRateClick, Provider onContactClick, int changed, byte kind) {
        this.onRateClick = onRateClick;
        this.onContactClick = onContactClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // this.changed picks the stored flags over the parameter of the same name; bit 0 is set on
        // replay.
        AboutScreenKt.AboutScreen(onRateClick, onContactClick, CallContext.of(composer), this.changed | 1);
        return Unit.INSTANCE;
    }
}
