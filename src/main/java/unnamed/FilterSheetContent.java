/*
 * Builds the keyword-filter sheet as a padded column whose body lambda is remembered under a fixed
 * key. Each control turns a user change into a FilterAction (SetEnabled, SetMode,
 * FilterNameChanged, AddFilter or RemoveFilter) and passes it to onChange; the sheet itself only
 * reads state. itemRow draws one entry with its Clear button. A single disabled flag turns every
 * control off together.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import com.teldaria.app.t_forwarder2.R;

/**
 * Kind 0: content of the settings' keyword-filter sheet (SharedUtils.drawFilterSheet): the filter and
 * exclude-mode switches, the word field with its Add filter button, and the words, each with a Clear
 * button. Every change goes to onChange (the settings' actions); disabled greys the controls out.
 */
public final class FilterSheetContent implements TriFunction {
    public final AdditionalSettingsState state;
    public final boolean disabled;
    public final Function1 onChange;
    public final byte kind;

    public FilterSheetContent(AdditionalSettingsState state, boolean disabled, Function1 onChange, byte kind) {
        this.state = state;
        this.disabled = disabled;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        CallContext s = CallContext.of(composer);
        ComposableContent body = ComposableLambdas.remember(-1161131926, (Function2) (c, ch) -> {
            CallContext cs = (CallContext) c;
            SharedUtils.drawSectionTitle(UiHelpers.stringResource(R.string.filter_title, cs), cs, 0);
            // Both switches pass !disabled as their enabled flag. The Boolean delivered by the
            // switch becomes the new value carried in the action.
            SharedUtils.drawSettingSwitch(UiHelpers.stringResource(R.string.filter_title, cs), state.filtersEnabled, !disabled,
                    (Function1) on -> onChange.invoke(new SetEnabled((Boolean) on)), cs, 0);
            SharedUtils.drawSettingSwitch(UiHelpers.stringResource(R.string.ignore_messages_with_selected_words, cs), state.blockMode,
                    !disabled, (Function1) on -> onChange.invoke(new SetMode((Boolean) on)), cs, 0);
            // The field shows state.filterInput and state.filterError. Typing sends each new text
            // as an action instead of changing the field, so the shown text only changes once
            // state is updated.
            SettingsShimsKt.outlinedField(state.filterInput, text -> onChange.invoke(new FilterNameChanged(text)),
                    UiHelpers.stringResource(R.string.filter_word_hint, cs), state.filterError, !disabled,
                    TestTagKt.testTag(Sizes.FILL_MAX_WIDTH, "settings_filter_input"), cs.composer, 0);
            // The add button sends the one shared AddFilter instance. Its label comes from
            // DialogButtonContent kind 2, remembered under a key next to the body's.
            ButtonComposables.button(() -> onChange.invoke(AddFilter.INSTANCE),
                    TestTagKt.testTag(ModifierCompanion.INSTANCE, "settings_add_filter"), !disabled, null, null, null,
                    ComposableLambdas.remember(-1161131925, new DialogButtonContent((byte) 2), cs), cs, 0, 504);
            // Draws one row per entry of state.filters in iteration order. Each row captures its
            // own RemoveFilter for that word, so duplicate words each get a row sending a removal
            // for the same text.
            for (Object word : state.filters) {
                itemRow((String) word, new RemoveFilter((String) word), "settings_filter_word", onChange, !disabled, cs);
            }
            return Unit.INSTANCE;
        }, s);
        SettingsShimsKt.paddedColumn(16f, true, (kotlin.jvm.functions.Function2) body.lambda, s.composer, 0);
        return Unit.INSTANCE;
    }

    /** One listed word or rule: its text, and a Clear button (DialogButtonContent 13) that sends remove. */
    static void itemRow(String text, FilterAction remove, String tag, Function1 onChange, boolean enabled, CallContext s) {
        ComposableContent row = ComposableLambdas.remember(-1161131924, (TriFunction) (rowScope, c, ch) -> {
            CallContext cs = (CallContext) c;
            // A weight of 1 with fill true lets the text take all the row width left after the
            // button, which pushes the button to the end.
            Modifier weighted = ((RowScope) rowScope).weight(ModifierCompanion.INSTANCE, 1f, true);
            TextComposable.draw(text, TestTagKt.testTag(weighted, tag), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, cs, 0, 0,
                    0);
            // Clear is enabled only when the caller passes enabled; a click sends the prebuilt
            // remove action unchanged.
            SettingsShimsKt.enabledTextButton(() -> onChange.invoke(remove), enabled,
                    (kotlin.jvm.functions.Function3) ComposableLambdas.remember(-1161131923, new DialogButtonContent((byte) 13), cs).lambda,
                    cs.composer, 0);
            return Unit.INSTANCE;
        }, s);
        SettingsShimsKt.centredRow(Sizes.FILL_MAX_WIDTH, (kotlin.jvm.functions.Function3) row.lambda, s.composer, 0);
    }
}
