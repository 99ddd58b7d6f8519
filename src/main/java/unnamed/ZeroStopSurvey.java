/*
 * Draws the zero-stop survey as an alert dialog inside a composition. One remembered state holds
 * the chosen answer: the answer list writes it and Send reads it. show first fetches or creates
 * that state, then builds four content slots (confirm, dismiss, title and answer list) and passes
 * them to the alert dialog. Send reports the chosen answer to onSelect with "none" and an empty
 * comment. Skip calls onDismiss, which is also the dialog's own first argument.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import com.teldaria.app.t_forwarder2.R;

import kotlin.jvm.functions.Function3;

/** The zero-stop survey: why forwarding was stopped with nothing sent (reason, no history amount, no comment); Send answers, Skip dismisses. */
public final class ZeroStopSurvey {
    /**
     * ANSWERS and LABELS are parallel arrays: the answer at index i is shown with the label at
     * index i. Both must keep the same length and order, or an answer gets the wrong text or the
     * loop runs past LABELS.
     */
    private static final String[] ANSWERS = {"no_new_messages", "wrong_chats", "just_testing", "other"};
    private static final int[] LABELS = {R.string.zero_stop_no_new_messages, R.string.zero_stop_wrong_chats, R.string.zero_stop_just_testing,
            R.string.zero_stop_other};

    private ZeroStopSurvey() {
    }

    public static void show(TriFunction onSelect, Invokable onDismiss, CallContext s, int changed) {
        // The remembered slot keeps the choice across recompositions. EMPTY means this is the
        // first composition, so a state holding null (nothing chosen) is created and stored once.
        Object slot = s.rememberedValue();
        if (slot == Empties.EMPTY) {
            slot = UiHelpers.mutableStateOf(null);
            s.updateRememberedValue(slot);
        }
        MutableState chosen = (MutableState) slot;
        ComposableContent send = ComposableLambdas.remember(-585150171, (Function2) (c, f) -> {
            CallContext cc = (CallContext) c;
            ComposableContent label = ComposableLambdas.remember(-585150172, new DialogButtonContent((byte) 20), cc);
            SettingsShimsKt.enabledTextButton(() -> {
                Object answer = chosen.getValue();
                // Send does nothing until an answer is picked: while the state is null it returns
                // Unit and never calls onSelect.
                return answer == null ? Unit.INSTANCE : onSelect.invoke(answer, "none", "");
            }, true, (Function3) label.lambda, cc.composer, 0);
            return Unit.INSTANCE;
        }, s);
        ComposableContent skip = ComposableLambdas.remember(-585150173, (Function2) (c, f) -> {
            CallContext cc = (CallContext) c;
            ComposableContent label = ComposableLambdas.remember(-585150174, new DialogButtonContent((byte) 21), cc);
            SettingsShimsKt.enabledTextButton(onDismiss, true, (Function3) label.lambda, cc.composer, 0);
            return Unit.INSTANCE;
        }, s);
        ComposableContent title = ComposableLambdas.remember(-585150175, (Function2) (c, f) -> {
            CallContext cc = (CallContext) c;
            TextComposable.draw(UiHelpers.stringResource(R.string.zero_stop_question, cc), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, cc, 0, 0, 131070);
            return Unit.INSTANCE;
        }, s);
        ComposableContent answers = ComposableLambdas.remember(-585150176, (Function2) (c, f) -> {
            CallContext cc = (CallContext) c;
            SettingsShimsKt.paddedColumn(0.0F, false, (kotlin.jvm.functions.Function2) (Function2) (c2, f2) -> {
                CallContext c3 = CallContext.of(c2);
                for (int i = 0; i < ANSWERS.length; i++) {
                    String answer = ANSWERS[i];
                    // Both the check mark and the selected flag are read from the shared state on
                    // every pass, so tapping another answer moves them to that answer.
                    boolean selected = answer.equals(chosen.getValue());
                    String label = (selected ? "✓ " : "") + UiHelpers.stringResource(LABELS[i], c3);
                    // Each button's tag is zero_stop_ plus its answer; for example, the second
                    // answer gets zero_stop_wrong_chats.
                    ComposeShimsKt.actionButton(label, "zero_stop_" + answer, true, selected, () -> {
                        // Writing the state recomposes the list, and the next Send reports this
                        // answer.
                        chosen.setValue(answer);
                        return kotlin.Unit.INSTANCE;
                    }, c3.composer, 0);
                }
                return Unit.INSTANCE;
            }, cc.composer, 0);
            return Unit.INSTANCE;
        }, s);
        // onDismiss goes both here and to Skip's button, so both paths end in the same callback.
        AlertDialogs.alertDialog(onDismiss, send, null, skip, null, title, answers, null, 0L, 0L, 0L, 0L, null, s, 0, 0);
    }
}
