/*
 * Emits the sheet body as one remembered composable lambda placed in a padded column. No control
 * writes state itself. Each edit, toggle, clear or add is wrapped in an action object and passed
 * to onChange. The values shown come only from the stored AdditionalSettingsState, and every
 * control is enabled exactly when disabled is false.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.platform.TestTagKt;

import com.teldaria.app.t_forwarder2.R;

/**
 * Content of the settings' text-rules sheet (SharedUtils.drawRulesSheet): that the rules are not
 * applied while the author is kept, the remove-links switch, the replacement rules (each with a Clear
 * button), the rule fields with their Add rule button, and the appended text. Every change goes to
 * onChange (the settings' actions); disabled greys the controls out.
 */
public final class RulesSheetContent implements TriFunction {
    public final boolean keepAuthor;
    public final AdditionalSettingsState state;
    public final boolean disabled;
    public final Function1 onChange;

    public RulesSheetContent(boolean keepAuthor, AdditionalSettingsState state, boolean disabled, Function1 onChange) {
        this.keepAuthor = keepAuthor;
        this.state = state;
        this.disabled = disabled;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        CallContext s = CallContext.of(composer);
        ComposableContent body = ComposableLambdas.remember(1349394413, (Function2) (c, ch) -> {
            CallContext cs = (CallContext) c;
            SharedUtils.drawSectionTitle(UiHelpers.stringResource(R.string.text_rules_title, cs), cs, 0);
            if (keepAuthor) {
                ComposeShimsKt.label(UiHelpers.stringResource(R.string.text_rules_keep_author, cs), "settings_rules_keep_author", 0,
                        cs.composer, 0);
            }
            // The switch shows state.removeLinks and wraps the new Boolean in SetRemoveLinks.
            SharedUtils.drawSettingSwitch(UiHelpers.stringResource(R.string.remove_links, cs), state.removeLinks, !disabled,
                    (Function1) on -> onChange.invoke(new SetRemoveLinks((Boolean) on)), cs, 0);
            // One row per rule, in list order, labelled "pattern → replacement". Each row is given
            // a RemoveRule holding that rule. RuleItem equality compares both pattern and
            // replacement, so two identical rules are equal.
            for (Object item : state.rules) {
                RuleItem rule = (RuleItem) item;
                FilterSheetContent.itemRow(rule.pattern + " → " + rule.replacement, new RemoveRule(rule), "settings_rule", onChange, !disabled, cs);
            }
            // The pattern field shows state.ruleInput along with state.ruleError, and each edit is
            // sent as SetRuleInput.
            SettingsShimsKt.outlinedField(state.ruleInput, text -> onChange.invoke(new SetRuleInput(text)),
                    UiHelpers.stringResource(R.string.rule_text_hint, cs), state.ruleError, !disabled,
                    TestTagKt.testTag(Sizes.FILL_MAX_WIDTH, "settings_rule_input"), cs.composer, 0);
            // Each edit here is sent as SetRuleReplacement. An empty string is passed where the
            // pattern field passes ruleError.
            SettingsShimsKt.outlinedField(state.ruleReplacement, text -> onChange.invoke(new SetRuleReplacement(text)),
                    UiHelpers.stringResource(R.string.rule_replacement_hint, cs), "", !disabled,
                    TestTagKt.testTag(Sizes.FILL_MAX_WIDTH, "settings_rule_replacement"), cs.composer, 0);
            // The button sends only AddRule.INSTANCE. The pattern and replacement reach onChange
            // beforehand through the SetRuleInput and SetRuleReplacement edits.
            ButtonComposables.button(() -> onChange.invoke(AddRule.INSTANCE),
                    TestTagKt.testTag(ModifierCompanion.INSTANCE, "settings_add_rule"), !disabled, null, null, null,
                    ComposableLambdas.remember(1349394414, new DialogButtonContent((byte) 1), cs), cs, 0, 504);
            // Edits to the appended text are sent as SetText. The card shows this text as "+ text"
            // when it is not blank.
            SettingsShimsKt.outlinedField(state.appendText, text -> onChange.invoke(new SetText(text)),
                    UiHelpers.stringResource(R.string.append_text_hint, cs), "", !disabled,
                    TestTagKt.testTag(Sizes.FILL_MAX_WIDTH, "settings_append_text"), cs.composer, 0);
            return Unit.INSTANCE;
        }, s);
        // true is passed here, while the card passes false for the same paddedColumn flag.
        SettingsShimsKt.paddedColumn(16f, true, (kotlin.jvm.functions.Function2) body.lambda, s.composer, 0);
        return Unit.INSTANCE;
    }
}
