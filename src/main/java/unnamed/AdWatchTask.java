package unnamed;

import com.teldaria.app.t_forwarder2.activity.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Kind 1: the "watch ad" action of the limit notification asks for a rewarded ad (launched on the screen's scope). */
public final class AdWatchTask implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final Continuation continuation;
    public final byte kind;

    public AdWatchTask(MainActivity activity, Continuation continuation, byte kind) {
        this.activity = activity;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        activity.getMainViewModel().requestRewardedAd("limit_notification");
        return Unit.INSTANCE;
    }
}
