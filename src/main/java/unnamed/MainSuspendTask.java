package unnamed;

import com.teldaria.app.t_forwarder2.App;
import com.teldaria.app.t_forwarder2.activity.MainActivity;
import com.teldaria.app.t_forwarder2.view_model.EffectFlowKt;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine blocks of the main screen, launched on its lifecycle scope. Kind 0 (from onCreate):
 * the screen carries out the view model's events (MainEventHandler kind 4). Kind 1 (from
 * onResume, cancelled on pause): keeps the working state and the messages-left count and reset
 * countdown fresh once a second, and the view model's isPaused flag false while it runs.
 */
public final class MainSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Pause between refreshes of the resume loop; one second keeps the reset countdown ticking by
     * the second.
     */
    public static final long REFRESH_MILLIS = 1000L;
    public final MainActivity activity;
    public final byte kind;

    public MainSuspendTask(MainActivity activity, Continuation continuation, byte kind) {
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh task with the same screen and kind, so every run starts from
        // its first step.
        return (Continuation) new MainSuspendTask(activity, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((MainSuspendTask) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            // A failed resume, such as cancellation ending the delay when the screen pauses, is
            // rethrown here.
            ResultKt.throwOnFailure(result);
        } catch (RuntimeException e) {
            // The resume job ends when the screen pauses (or closes).
            if (kind == 1) {
                activity.getMainViewModel().isPaused = true;
            }
            // Rethrown so cancellation still ends the coroutine after the flag is set.
            throw e;
        }
        if (kind == 0) {
            // The view model's events, collected while the screen exists, go to MainEventHandler kind 4.
            return EffectFlowKt.mainEvents(activity.getMainViewModel()).collect(new MainEventHandler(activity, (byte) 4), this);
        }
        // On each resume after a delay this method runs again from the top, so the flag is reset
        // and the loop restarts with a fresh refresh.
        activity.getMainViewModel().isPaused = false;
        while (true) {
            MainActivityViewModel model = activity.getMainViewModel();
            model.setWorking(ForwardingUtils.isServiceRunning(activity));
            // The reset time is worked out from the current clock on every pass, so the countdown
            // moves.
            model.updateMessageCount(App.getMessagesLeft(), FrequencyCap.INSTANCE.getResetTime(System.currentTimeMillis()));
            Object delayed = DelayKt.delay(REFRESH_MILLIS, this);
            // Returning the suspended marker hands the thread back until the second has passed.
            if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return delayed;
            }
        }
    }
}
