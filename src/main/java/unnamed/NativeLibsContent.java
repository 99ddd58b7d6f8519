package unnamed;

import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.activity.MissingNativeLibsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the missing-native-libraries screen: kind 0 is the screen (a centred column), kind 1
 * the column's body (the message, and the button whose label, DialogButtonContent case 14, says to
 * reinstall from the store: it opens the app's store page).
 */
public final class NativeLibsContent implements BinaryFunction, Function3<Object, Object, Object, Object> {
    public final MissingNativeLibsActivity activity;
    public final byte kind;

    public NativeLibsContent(MissingNativeLibsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Kind 0: wraps a kind 1 copy of this as the centred screen's body.
     */
    @Override
    public Object invoke(Object c, Object changed) {
        return ForceUpdateContent.centredScreen(c, changed, new NativeLibsContent(activity, (byte) 1));
    }

    /**
     * Kind 1: the column body, with the 18 sp message first and the store button after it.
     */
    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        CallContext s = CallContext.of(c);
        TextComposable.draw(activity.getString(R.string.missing_native_libs_message), null, 0L, TextUnits.sp(18), null, 0L, null, null,
                0L, 0, false, 0, 0, null, s, 3072, 0, 131062);
        // Runs on click and opens the store page; returns Unit because the function type needs a
        // value.
        NullaryFunction reinstall = () -> {
            ForceUpdateFailure.openStore(activity);
            return Unit.INSTANCE;
        };
        ButtonComposables.button(reinstall, null, true, null, null, null, ComposableLambdas.remember(-1310361424, new DialogButtonContent((byte) 14), s),
                s, 805306368, 510);
        return Unit.INSTANCE;
    }
}
