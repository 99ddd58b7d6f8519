/*
 * Draws one dialog text button whose click sends a fixed main-screen intent through dispatch. The
 * intent and a remembered DialogButtonContent label are both chosen by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A main-screen dialog button (kind 0 logout yes, 1 logout no, 2 premium celebration ok) with DialogButtonContent's label. */
public final class DialogButtonSlot implements Function2 {
    public final Function1 dispatch;
    public final byte kind;

    public DialogButtonSlot(Function1 dispatch, byte kind) {
        this.dispatch = dispatch;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CallContext s = (CallContext) composer;
        int flags = (Integer) changed;
        // Bit 0 of the flags, and whether the low two bits differ from 2, go to shouldExecute to
        // decide whether to draw; otherwise the group is skipped.
        if (s.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object intent = kind == 0 ? StopClick.INSTANCE : kind == 1 ? DismissLogoutConfirm.INSTANCE : DismissPrompt.INSTANCE;
            byte label = kind == 0 ? (byte) 9 : kind == 1 ? (byte) 10 : (byte) 6;
            // Adding kind to the key gives each of the three kinds its own remembered label
            // lambda.
            ComposableContent content = ComposableLambdas.remember(-1790400600 + kind, new DialogButtonContent(label), s);
            SettingsShimsKt.enabledTextButton(() -> dispatch.invoke(intent), true, (Function3) content.lambda, s.composer, 0);
        } else {
            s.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
