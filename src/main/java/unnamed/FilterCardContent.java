/*
 * Draws the filter card's body as a padded column of three text lines built inside a remembered
 * lambda. The lambda reads the captured count and flags, so the texts follow the values this
 * object was built with.
 */
package unnamed;

import kotlin.Unit;
import com.teldaria.app.t_forwarder2.R;

/**
 * Content of the settings' keyword-filter card (SharedUtils.drawFilterCard): its title, then the mode
 * when the filter is on (or that it is off) and the number of words.
 */
public final class FilterCardContent implements Function2 {
    public final int count;
    public final boolean filtersEnabled;
    public final boolean blockMode;

    public FilterCardContent(int count, boolean filtersEnabled, boolean blockMode) {
        this.count = count;
        this.filtersEnabled = filtersEnabled;
        this.blockMode = blockMode;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CallContext s = CallContext.of(composer);
        ComposableContent lines = ComposableLambdas.remember(-1937461108, (Function2) (c, ch) -> {
            CallContext cs = (CallContext) c;
            TextComposable.draw(UiHelpers.stringResource(R.string.filter_title, cs), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                    0, ((ThemeTypography) cs.consume(LocalThemeTypography.LOCAL)).titleSmall, cs, 0, 0, 0);
            // Off takes precedence over the mode, so with filtersEnabled false the block or
            // forward choice is not shown. For example, enabled with blockMode true shows the
            // ignore-selected-words text.
            int mode = !filtersEnabled ? R.string.filter_off
                    : blockMode ? R.string.ignore_messages_with_selected_words : R.string.forward_messages_with_selected_words_only;
            ComposeShimsKt.label(UiHelpers.stringResource(mode, cs), "settings_filter_mode", 0, cs.composer, 0);
            // The count is inserted into the word-count resource with String.format, so that
            // resource must hold one placeholder that accepts an int.
            ComposeShimsKt.label(String.format(UiHelpers.stringResource(R.string.filter_words_count, cs), count), "settings_filter_count", 0,
                    cs.composer, 0);
            return Unit.INSTANCE;
        }, s);
        SettingsShimsKt.paddedColumn(16f, false, (kotlin.jvm.functions.Function2) lines.lambda, s.composer, 0);
        return Unit.INSTANCE;
    }
}
