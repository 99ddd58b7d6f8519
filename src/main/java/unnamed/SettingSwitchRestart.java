/*
 * Records one SharedUtils.drawSettingSwitch call's label, checked and enabled states, change
 * callback and flags; invoke replays it with the composer wrapped by CallContext.of, bit 0 of the
 * flags set, and its second argument unused.
 */
package unnamed;

import kotlin.Unit;

/** Restarts SharedUtils.drawSettingSwitch with the same arguments. */
public final class SettingSwitchRestart implements Function2 {
    public final String label;
    public final boolean checked;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final int changed;

    public SettingSwitchRestart(String label, boolean checked, boolean enabled, Function1 onCheckedChange, int changed) {
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SharedUtils.drawSettingSwitch(label, checked, enabled, onCheckedChange, CallContext.of(composer), changed | 1);
        return Unit.INSTANCE;
    }
}
