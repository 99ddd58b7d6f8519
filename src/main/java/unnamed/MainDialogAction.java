package unnamed;

import kotlin.Unit;

/** A main-screen dialog or back action: sends its intent through the screen's dispatch; kind picks which. */
public final class MainDialogAction implements Invokable {
    public final Function1 dispatch;
    public final byte kind;

    public MainDialogAction(Function1 dispatch, byte kind) {
        this.dispatch = dispatch;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kinds 10, 11, 13, 15, 23 and 24 dispatch an intent; any other kind goes to
        // TdCallbacks.unhandled and sends nothing.
        switch (kind) {
            case 10:
                // logout confirmation dismissed
                dispatch.invoke(DismissLogoutConfirm.INSTANCE);
                break;
            case 11:
                // battery prompt: not now
                dispatch.invoke(SkipNotNow.INSTANCE);
                break;
            case 13:
                // back on another tab returns to the forwarding tab
                dispatch.invoke(new NavigateTo(0, "back"));
                break;
            case 15:
                // battery prompt confirmed
                dispatch.invoke(BatteryPromptConfirm.INSTANCE);
                break;
            case 23:
                dispatch.invoke(SurveyDismissed.INSTANCE);
                break;
            case 24:
                // premium celebration closed
                dispatch.invoke(DismissPrompt.INSTANCE);
                break;
            default:
                TdCallbacks.unhandled();
        }
        // Unit is returned for every kind, the unhandled ones included.
        return Unit.INSTANCE;
    }
}
