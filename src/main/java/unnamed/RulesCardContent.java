/*
 * Builds the card body as one remembered composable lambda and lays it out in a padded column. The
 * lambda reads the stored premium flag, settings state and keepAuthor each time it runs, so what
 * the card shows follows those three values. Each line goes out as a label with its own tag
 * string.
 */
package unnamed;

import kotlin.Unit;
import com.teldaria.app.t_forwarder2.R;

/**
 * Content of the settings' text-rules card (SharedUtils.drawRulesCard): its title (marked Premium
 * without it), that the rules are not applied while the author is kept, the number of replacement
 * rules, link removal and the appended text.
 */
public final class RulesCardContent implements Function2 {
    public final boolean isPremium;
    public final AdditionalSettingsState state;
    public final boolean keepAuthor;

    public RulesCardContent(boolean isPremium, AdditionalSettingsState state, boolean keepAuthor) {
        this.isPremium = isPremium;
        this.state = state;
        this.keepAuthor = keepAuthor;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CallContext s = CallContext.of(composer);
        ComposableContent lines = ComposableLambdas.remember(-402731650, (Function2) (c, ch) -> {
            CallContext cs = (CallContext) c;
            String title = UiHelpers.stringResource(R.string.text_rules_title, cs);
            // Without premium, title T becomes "T · P", where P is the premium_screen_title
            // string.
            if (!isPremium) {
                title += " · " + UiHelpers.stringResource(R.string.premium_screen_title, cs);
            }
            // The title uses titleSmall from the theme typography, read through
            // LocalThemeTypography. Every other styling argument is passed as zero, null or false.
            TextComposable.draw(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeTypography) cs.consume(LocalThemeTypography.LOCAL)).titleSmall, cs, 0, 0, 0);
            if (keepAuthor) {
                ComposeShimsKt.label(UiHelpers.stringResource(R.string.text_rules_keep_author, cs), "settings_rules_keep_author", 0,
                        cs.composer, 0);
            }
            // text_rules_count is a format string filled with state.rules.size(); an empty list
            // gives 0.
            ComposeShimsKt.label(String.format(UiHelpers.stringResource(R.string.text_rules_count, cs), state.rules.size()),
                    "settings_rules_count", 0, cs.composer, 0);
            if (state.removeLinks) {
                ComposeShimsKt.label(UiHelpers.stringResource(R.string.remove_links, cs), "settings_rules_remove_links", 0, cs.composer, 0);
            }
            // Shown only when appendText is not blank, prefixed with "+ ". For example, "via bot"
            // appears as "+ via bot".
            if (!TextHelpers.isBlank(state.appendText)) {
                ComposeShimsKt.label("+ " + state.appendText, "settings_rules_append", 0, cs.composer, 0);
            }
            return Unit.INSTANCE;
        }, s);
        // paddedColumn gets 16f and false here. The rules sheet passes true for the same flag.
        SettingsShimsKt.paddedColumn(16f, false, (kotlin.jvm.functions.Function2) lines.lambda, s.composer, 0);
        return Unit.INSTANCE;
    }
}
