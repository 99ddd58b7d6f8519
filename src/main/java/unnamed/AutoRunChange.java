package unnamed;

import kotlin.Unit;

/** Kind 0: the auto-start switch's change, sent to the settings' actions as SetAutoRun. */
public final class AutoRunChange implements Function1 {
    public final Function1 onAction;
    public final byte kind;

    public AutoRunChange(Function1 onAction, byte kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        // The argument must be a Boolean; any other type throws ClassCastException before the
        // action runs.
        onAction.invoke(new SetAutoRun((Boolean) checked));
        return Unit.INSTANCE;
    }
}
