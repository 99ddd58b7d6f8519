package unnamed;

import android.app.AlertDialog;
import android.util.Log;

import com.teldaria.app.t_forwarder2.App;
import com.teldaria.app.t_forwarder2.activity.MainActivity;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

import java.lang.ref.WeakReference;
import java.util.function.Consumer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine blocks of the main screen, launched on its lifecycle scope. Kind 0 (from onCreate):
 * the screen carries out the view model's effects. Kind 1 (from onResume, cancelled on pause):
 * keeps the working state and the messages-left count and reset countdown fresh once a second,
 * and the view model's isPaused flag false while it runs.
 */
public final class MainSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return (Continuation) new MainSuspendTask(activity, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((MainSuspendTask) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
        } catch (RuntimeException e) {
            // The resume job ends when the screen pauses (or closes).
            if (kind == 1) {
                activity.getMainViewModel().isPaused = true;
            }
            throw e;
        }
        if (kind == 0) {
            MainActivityViewModel model = activity.getMainViewModel();
            model.setEffectListener(new EffectHandler(activity));
            return Unit.INSTANCE;
        }
        activity.getMainViewModel().isPaused = false;
        while (true) {
            MainActivityViewModel model = activity.getMainViewModel();
            model.setWorking(ForwardingUtils.isServiceRunning(activity));
            model.updateMessageCount(App.getMessagesLeft(), FrequencyCap.INSTANCE.getResetTime(System.currentTimeMillis()));
            Object delayed = DelayKt.delay(REFRESH_MILLIS, this);
            if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return delayed;
            }
        }
    }

    /** Why forwarding was stopped with nothing sent: one answer, or dismissed. */
    static void showZeroStopSurvey(MainActivity activity, MainActivityViewModel model) {
        String[] answers = {"no_new_messages", "wrong_chats", "just_testing", "other"};
        String[] labels = {"No new messages arrived", "I chose the wrong chats", "I was only testing", "Something else"};
        new AlertDialog.Builder(activity)
                .setTitle("Why did you stop forwarding?")
                .setItems(labels, (dialog, which) -> model.handleAction(new SurveySubmit("zero_stop_reason", answers[which], "")))
                .setNegativeButton(activity.getString(com.teldaria.app.t_forwarder2.R.string.zero_stop_skip),
                        (dialog, which) -> model.handleAction(SurveyDismissed.INSTANCE))
                .setOnCancelListener(dialog -> model.handleAction(SurveyDismissed.INSTANCE))
                .show();
    }

    /** Carries out the main view model's effects while the screen exists (held weakly). */
    static final class EffectHandler implements Consumer<MainEffect> {
        final WeakReference<MainActivity> ref;

        EffectHandler(MainActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void accept(MainEffect effect) {
            MainActivity activity = ref.get();
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            MainActivityViewModel model = activity.getMainViewModel();
            if (effect instanceof ShowMessage) {
                activity.showMessage(((ShowMessage) effect).message);
            } else if (effect instanceof OpenPremium || effect instanceof OpenPaywall) {
                model.handleAction(new ScreenAction(2, "effect"));
            } else if (effect instanceof OpenSourceList || effect instanceof OpenSettings) {
                model.handleAction(new ScreenAction(0, "effect"));
            } else if (effect instanceof ShowRewardedAd) {
                // The reward (bonus messages, restart after the limit) is granted once the ad was watched.
                AdsManager.showRewarded(activity, () -> new MainActivityTask(activity, (byte) 3).invoke());
            } else if (effect instanceof ShowZeroStopSurvey) {
                showZeroStopSurvey(activity, model);
            } else {
                Log.d("MainActivity", "effect without a handler on this screen: " + effect);
            }
        }
    }
}
