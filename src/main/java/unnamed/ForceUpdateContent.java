package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.activity.ForceUpdateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the force-update screen: kind 0 is the screen (a centred column), kind 1 the column's
 * body (the "no longer supported" text and the Update button).
 */
public final class ForceUpdateContent implements BinaryFunction, Function3<Object, Object, Object, Object> {
    // True while an update check started from the Update button is running
    public static final MutableState<Boolean> checking = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final ForceUpdateActivity activity;
    public final byte kind;

    public ForceUpdateContent(ForceUpdateActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        // kind is not read here: this form always draws the screen, with a kind-1 body.
        return centredScreen(c, changed, new ForceUpdateContent(activity, (byte) 1));
    }

    /** A whole screen whose body is a column centred both ways (this screen and the missing-libraries one). */
    public static Object centredScreen(Object c, Object changed, Function3 body) {
        CallContext s = CallContext.of(c);
        // When shouldRun says no, the group is skipped and the earlier column stays as it was.
        if (s.shouldRun((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            // The column fills the whole screen, so the center arrangement centres its body
            // vertically.
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            ColumnKt.Column(fill, Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(),
                    (Function3) new ComposableContent(body), s.composer, 0, 0);
        } else {
            s.skip();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        CallContext s = CallContext.of(c);
        TextComposable.draw(activity.getString(R.string.force_update_message), null, 0L, TextUnits.sp(18), null, 0L, null, null, 0L, 0,
                false, 0, 0, null, s, 3072, 0, 131062);
        // Read from snapshot state, so a change to checking redraws this body.
        boolean busy = checking.getValue();
        // The button runs ForceUpdateAction kind 2; busy passes along whether a check is already
        // running.
        new ComposableLambda(new ForceUpdateAction(activity, (byte) 2), busy, (byte) 0).invoke(s, 0);
        return Unit.INSTANCE;
    }
}
