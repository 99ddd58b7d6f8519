/*
 * Coroutine body that shows a one-button alert with the stored message on the main screen. Tapping
 * the button closes the dialog. For limit errors it also sends the view model a screen action.
 */
package unnamed;

import android.app.AlertDialog;

import com.teldaria.app.t_forwarder2.activity.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Shows an error in a dialog on the main screen (launched on its lifecycle scope). For the
 * limit-reached error the button opens the premium tab.
 */
public final class ErrorDialogTask implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final String message;
    public final String buttonText;
    public final boolean isLimit;
    public final Continuation continuation;

    public ErrorDialogTask(MainActivity activity, String message, String buttonText, boolean isLimit, Continuation continuation) {
        this.activity = activity;
        this.message = message;
        this.buttonText = buttonText;
        this.isLimit = isLimit;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A finishing or destroyed activity can no longer host a dialog, so nothing is shown and
        // the task simply ends.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(buttonText, (dialog, which) -> {
                    dialog.dismiss();
                    if (isLimit) {
                        // Only for the limit error: sends action code 2, tagged limit_dialog, to
                        // the main view model after the dialog is dismissed.
                        activity.getMainViewModel().handleAction(new ScreenAction(2, "limit_dialog"));
                    }
                })
                .show();
        return Unit.INSTANCE;
    }
}
