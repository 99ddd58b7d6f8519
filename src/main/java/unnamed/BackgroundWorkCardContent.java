/*
 * Remembers a lambda that draws a title in the theme's titleSmall style and a status label, then
 * hands that lambda to a padded column with padding 16, so both lines are drawn inside it.
 */
package unnamed;

import kotlin.Unit;
import com.teldaria.app.t_forwarder2.R;

/**
 * Kind 0: content of the settings' background-work card (SharedUtils.drawBackgroundWorkCard): its title and
 * whether forwarding may run in the background (checked) or battery optimisation may stop it.
 */
public final class BackgroundWorkCardContent implements Function2 {
    public final byte kind;
    public final boolean checked;

    public BackgroundWorkCardContent(byte kind, boolean checked) {
        this.kind = kind;
        this.checked = checked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CallContext s = CallContext.of(composer);
        ComposableContent lines = ComposableLambdas.remember(1187705452, (Function2) (c, ch) -> {
            CallContext cs = (CallContext) c;
            TextComposable.draw(UiHelpers.stringResource(R.string.battery_prompt_title, cs), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, ((ThemeTypography) cs.consume(LocalThemeTypography.LOCAL)).titleSmall, cs, 0, 0, 0);
            // checked picks the status text, background_work_ok when true and
            // background_work_limited when false, and the label carries the tag
            // settings_background_work.
            ComposeShimsKt.label(UiHelpers.stringResource(checked ? R.string.background_work_ok : R.string.background_work_limited, cs),
                    "settings_background_work", 0, cs.composer, 0);
            return Unit.INSTANCE;
        }, s);
        // The column gets the remembered lambda rather than drawing the lines itself.
        SettingsShimsKt.paddedColumn(16f, false, (kotlin.jvm.functions.Function2) lines.lambda, s.composer, 0);
        return Unit.INSTANCE;
    }
}
