/*
 * Keeps one AboutScreenKt.SettingsRow call's icon, packed icon color, title, subtitle, click
 * provider and flags, and replays the call on invoke with the composer wrapped by CallContext.of
 * and bit 0 of the flags set.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Restarts AboutScreenKt.SettingsRow with the same arguments. */
public final class SettingsRowRestart implements Function2 {
    public final ImageVector icon;
    public final long iconColor;
    public final String title;
    public final String subtitle;
    public final Provider onClick;
    public final int changed;

    public SettingsRowRestart(ImageVector icon, long iconColor, String title, String subtitle, Provider onClick, int changed) {
        this.icon = icon;
        this.iconColor = iconColor;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // this.changed reads the stored flags; the plain name would mean the ignored parameter.
        AboutScreenKt.SettingsRow(icon, iconColor, title, subtitle, onClick, CallContext.of(composer), this.changed | 1);
        return Unit.INSTANCE;
    }
}
