/*
 * Builds the battery-optimisation alert dialog from four remembered composable lambdas (the
 * confirm button, the dismiss button, the title and the body) and passes them to alertDialog.
 * infoIcon supplies the Material outlined info vector.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.teldaria.app.t_forwarder2.R;

import kotlin.jvm.functions.Function3;

/** The battery-optimisation prompt and the info icon of the limit row. */
public final class BatteryPrompt {
    private BatteryPrompt() {
    }

    /** oemHint: the manufacturer's own battery settings also need the app allowed; systemFix: the system exemption is still missing. */
    public static void show(BatteryOemHint oemHint, boolean systemFix, Invokable onDismiss, Invokable onConfirm, CallContext s, int changed) {
        ComposableContent confirm = ComposableLambdas.remember(-1960345371, (Function2) (c, f) -> {
            CallContext cc = (CallContext) c;
            ComposableContent label = ComposableLambdas.remember(-1960345372, (TriFunction) (scope, c2, f2) -> {
                CallContext c3 = (CallContext) c2;
                TextComposable.draw(UiHelpers.stringResource(R.string.battery_prompt_open, c3), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, c3, 0, 0, 131070);
                return Unit.INSTANCE;
            }, cc);
            // The confirm button is always enabled and runs onConfirm; its label is the
            // battery_prompt_open string.
            SettingsShimsKt.enabledTextButton(onConfirm, true, (Function3) label.lambda, cc.composer, 0);
            return Unit.INSTANCE;
        }, s);
        ComposableContent dismiss = ComposableLambdas.remember(-1960345373, (Function2) (c, f) -> {
            CallContext cc = (CallContext) c;
            // The dismiss label comes from DialogButtonContent kind 3 rather than from a string
            // resource here.
            ComposableContent label = ComposableLambdas.remember(-1960345374, new DialogButtonContent((byte) 3), cc);
            SettingsShimsKt.enabledTextButton(onDismiss, true, (Function3) label.lambda, cc.composer, 0);
            return Unit.INSTANCE;
        }, s);
        ComposableContent title = ComposableLambdas.remember(-1960345375, (Function2) (c, f) -> {
            CallContext cc = (CallContext) c;
            TextComposable.draw(UiHelpers.stringResource(R.string.battery_prompt_title, cc), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, cc, 0, 0, 131070);
            return Unit.INSTANCE;
        }, s);
        ComposableContent text = ComposableLambdas.remember(-1960345376, (Function2) (c, f) -> {
            CallContext cc = (CallContext) c;
            String body = UiHelpers.stringResource(R.string.battery_prompt_text, cc);
            // The OEM hint is appended after a blank line only when oemHint is set and is not
            // OemType.NONE; a null hint is treated like NONE.
            if (oemHint != null && oemHint != OemType.NONE) {
                body = body + "\n\n" + UiHelpers.stringResource(R.string.battery_prompt_oem_hint, cc);
            }
            // The body is rebuilt from string resources on each composition and drawn in the
            // default style.
            TextComposable.draw(body, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, cc, 0, 0, 131070);
            return Unit.INSTANCE;
        }, s);
        // onDismiss goes both to alertDialog's first argument and to the dismiss button, so the
        // two paths run the same action.
        AlertDialogs.alertDialog(onDismiss, confirm, null, dismiss, null, title, text, null, 0L, 0L, 0L, 0L, null, s, 0, 0);
    }

    public static ImageVector infoIcon() {
        return InfoKt.getInfo(Icons.Outlined.INSTANCE);
    }
}
