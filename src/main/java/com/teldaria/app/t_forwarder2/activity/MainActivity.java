/*
 * Runs the main forwarding screen. It registers itself as a ClientManager listener from onStart to
 * onStop and receives forwarder callbacks there. onCreate goes through a fixed order. It leaves
 * for another screen if native loading failed or, outside demo mode, no phone is stored and the
 * account is not registered. It then reports a crash of the previous launch, saves the startup
 * stage and starts a watchdog thread. After that it sets the Compose content, requests consent
 * when not authorized, and loads the profile name and chats. Last, it passes the launch intent to
 * onNewIntent, which applies extras such as show_limitation, watch_ad and demo. Static flags carry
 * foreground and demo state across instances.
 */
package com.teldaria.app.t_forwarder2.activity;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.JvmClassMappingKt;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.teldaria.app.t_forwarder2.App;
import com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;
import com.teldaria.app.t_forwarder2.view_model.MviViewModel;


import unnamed.AdWatchTask;
import unnamed.AdsManager;
import unnamed.AppEventLogger;
import unnamed.AppPrefs;
import unnamed.AppPrefsStore;
import unnamed.InAppUpdateHolder;
import unnamed.BackgroundRunner;
import unnamed.BillingActivity;
import unnamed.BooleanPrefUpdate;
import unnamed.CallableSingle;
import unnamed.CancellableJob;
import unnamed.ProfileNameHandler;
import unnamed.ClientManager;
import unnamed.ComposableLambda;
import unnamed.ComposeSetup;
import unnamed.ConsentComponents;
import unnamed.ConsentInfo;
import unnamed.ConsentListener;
import unnamed.ConsentRequestParams;
import unnamed.ConsentRequestTask;
import unnamed.ConsumerObserver;
import unnamed.CountUpdateTask;
import unnamed.CoroutineLauncher;
import unnamed.DispatchAdapter;
import unnamed.ErrorDialogTask;
import unnamed.ForwardedTask;
import unnamed.ForwarderCallbacks;
import unnamed.ForwardingUtils;
import unnamed.LaunchedJob;
import unnamed.ListenerStub;
import unnamed.LooperScheduler;
import unnamed.MainActivityProducer;
import unnamed.MainCallback;
import unnamed.MainContent;
import unnamed.MainSuspendTask;
import unnamed.MainThreadSchedulers;
import unnamed.MainUiState;
import unnamed.MainUiTask;
import unnamed.MessageTimer;
import unnamed.NotificationHelper;
import unnamed.NullChecks;
import unnamed.PrefsStringUpdate;
import unnamed.PrefsUpdateTask;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.RxScheduler;
import unnamed.RxSchedulers;
import unnamed.RxSingle;
import unnamed.ScreenAction;
import unnamed.SettingsHolder;
import unnamed.StartupDiagnostics;
import unnamed.StartupWatchdog;
import unnamed.StateHolder;
import unnamed.StringExtensions;
import unnamed.SubscribeOnSingle;
import unnamed.ViewAction;
import unnamed.ViewModelHolder;

public final class MainActivity extends BillingActivity implements ForwarderCallbacks {
    /**
     * Set in onStart and cleared in onStop; onError reads it to choose between a dialog and a
     * Toast.
     */
    public static boolean isForeground;
    /**
     * Static, so it outlives a single instance; it is updated only when an intent carries the
     * "demo" extra.
     */
    public static boolean isDemoMode;
    /**
     * The coroutine launched in onResume; it is cancelled in onPause and before each relaunch, so
     * at most one is active.
     */
    public LaunchedJob activeJob;
    /**
     * Both launchers are created as field initializers, which meets the AndroidX rule that
     * registration happens before the activity is started.
     */
    public final ResultLauncher notificationPermissionLauncher = registerForActivityResult(new ResultContract((byte) 1), new ResultCallback(this, (byte) 0));
    public String lastLaunchStage = "none";
    public final ResultLauncher batterySettingsLauncher = registerForActivityResult(new ResultContract((byte) 2), new ResultCallback(this, (byte) 1));
    public final ViewModelHolder mainViewModelProvider;
    public final ViewModelHolder settingsViewModelProvider;
    public final SettingsHolder settingsHolder;
    public final InAppUpdateHolder inAppUpdateHolder;

    public MainActivity() {
        MainActivityProducer mainFactory = new MainActivityProducer(this, (byte) 0);
        // getMainViewModel reads this holder; the settings model has a holder of the same shape
        // below.
        mainViewModelProvider = new ViewModelHolder(JvmClassMappingKt.getKotlinClass(MainActivityViewModel.class), new MainActivityProducer(this, (byte) 1), mainFactory, new MainActivityProducer(this, (byte) 2));
        MainActivityProducer settingsFactory = new MainActivityProducer(this, (byte) 3);
        settingsViewModelProvider = new ViewModelHolder(JvmClassMappingKt.getKotlinClass(AdditionalSettingsViewModel.class), new MainActivityProducer(this, (byte) 4), settingsFactory, new MainActivityProducer(this, (byte) 5));
        settingsHolder = new SettingsHolder((byte) 16);
        inAppUpdateHolder = new InAppUpdateHolder(this, new MainCallback(this, (byte) 2));
    }

    @Override
    public final void onCodeRequested(int codeTimeout, String codeInfo, boolean canResend) {
        // A callback that arrives while the activity is finishing is ignored, so LoginActivity is
        // not started twice.
        if (isFinishing()) {
            return;
        }
        // Startup diagnostics are aborted before leaving; the extra makes LoginActivity open
        // straight at the code step.
        StartupDiagnostics.abort();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("needToEnterSmsCode", true);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onWorkStopped() {
        getMainViewModel().setWorking(false);
    }

    @Override
    public final void onPhoneNumberRequested() {
        // runOnUiThread posts the task to the UI thread, or runs it at once when the call is
        // already on that thread.
        runOnUiThread(new MainUiTask(this, (byte) 0));
    }

    @Override
    public final void onCountUpdated(int count) {
        runOnUiThread(new CountUpdateTask(this, count, (byte) 1));
    }

    @Override
    public final void onToggles(boolean enabled) {
        getMainViewModel().updateToggles(enabled, true);
    }

    @Override
    public final void onMessageForwarded(long chatId, int sent, int skipped, int remaining) {
        // The progress flag is cleared directly, and the rest of the update is posted to the UI
        // thread.
        setProgressVisible(false);
        runOnUiThread(new ForwardedTask(this, chatId, remaining));
    }

    @Override
    public final void onError(String error) {
        if (StringExtensions.isBlank(error)) {
            return;
        }
        // The time is recorded before the foreground check, so errors that arrive in the
        // background are counted too.
        MessageTimer.lastErrorAt = System.currentTimeMillis();
        // While in the background, the message appears only as a long Toast and the dialog path is
        // skipped.
        if (!isForeground) {
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
            return;
        }
        String limitMessage = getString(com.teldaria.app.t_forwarder2.R.string.message_limit_has_reached);
        // The check uses a prefix match, so an error that starts with the limit text and adds
        // detail still gets the "more" button; all other errors get "understand".
        boolean isLimitError = error.startsWith(limitMessage);
        String buttonText = getString(isLimitError ? com.teldaria.app.t_forwarder2.R.string.more
                : com.teldaria.app.t_forwarder2.R.string.understand);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ErrorDialogTask(this, error, buttonText, isLimitError, null), 3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without the chat library nothing else can run: the screen that says so takes over.
        if (App.nativeLoadFailed) {
            startActivity(new Intent(this, MissingNativeLibsActivity.class));
            finish();
            return;
        }
        // The demo flag comes with the launch intent, so it is read before the login check below.
        if (getIntent().hasExtra("demo")) {
            isDemoMode = getIntent().getBooleanExtra("demo", false);
        }
        // This redirect returns before the startup diagnostics start, so no stage is recorded for
        // a launch that goes to login.
        if (!isDemoMode && StringExtensions.isBlank(AppPrefs.phoneNumber())) {
            if (!ClientManager.getInstance().getAccount().registered) {
                onPhoneNumberRequested();
                return;
            }
        }
        String lastStage = AppPrefs.lastStartupStage;
        // If startupInProgress is still set from the previous launch and its saved stage is a
        // known one, that launch is treated as a crash and reported with the stage, SDK, model and
        // version.
        if (AppPrefs.startupInProgress && StartupDiagnostics.knownStages.contains(lastStage)) {
            Log.e("StartupDiag", "PREVIOUS LAUNCH CRASHED at stage=" + lastStage);
            AppEventLogger.logCrashlyticsMessage("startup_crash detected: previous launch died at stage=" + lastStage);
            Bundle crashInfo = new Bundle();
            crashInfo.putString("startup_stage", lastStage);
            crashInfo.putInt("android_sdk", Build.VERSION.SDK_INT);
            crashInfo.putString("device_model", Build.MODEL);
            crashInfo.putString("app_version", "1.11.30");
            AppEventLogger.logEvent("startup_crash", crashInfo);
        }
        StartupDiagnostics.tracingEnabled = true;
        StartupDiagnostics.stage = "ui_launch";
        // The in-memory flag and stage are set at once, while the stored copies are written
        // through BackgroundRunner.
        AppPrefs.startupInProgress = true;
        BooleanPrefUpdate inProgressUpdate = new BooleanPrefUpdate((byte) 7, true);
        BackgroundRunner.run(new PrefsUpdateTask(inProgressUpdate, null, (byte) 1));
        AppPrefs.lastStartupStage = "ui_launch";
        PrefsStringUpdate stageUpdate = new PrefsStringUpdate("ui_launch", (byte) 4);
        BackgroundRunner.run(new PrefsUpdateTask(stageUpdate, null, (byte) 1));
        AppEventLogger.logCrashlyticsMessage("startup begin at stage=ui_launch");
        // Any earlier watchdog is interrupted first, so only one runs; as a daemon thread it does
        // not keep the process alive.
        Thread previous = StartupDiagnostics.startupThread;
        if (previous != null) {
            previous.interrupt();
        }
        StartupDiagnostics.startupThread = null;
        Thread thread = new Thread(new StartupWatchdog((byte) 3));
        StartupDiagnostics.startupThread = thread;
        thread.setDaemon(true);
        thread.start();
        MainContent content = new MainContent(this, (byte) 0);
        ComposeSetup.setContent(this, new ComposableLambda(-1754374835, true, content));
        StartupDiagnostics.setStage("ui_set");
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new MainSuspendTask(this, null, (byte) 0), 3);
        if (!isDemoMode) {
            if (!ClientManager.getInstance().authorized) {
                ConsentInfo consentInfo = (ConsentInfo) ConsentComponents.of(this).infoProvider.provide();
                ConsentRequestParams params = new ConsentRequestParams((byte) 13);
                ConsentListener onUpdated = new ConsentListener(this, consentInfo);
                ConsentListener onFailed = new ConsentListener(this, consentInfo);
                // The in-progress flag is set under the info's lock; the params and the request
                // time are recorded before the task is queued on the consent executor.
                synchronized (consentInfo.lock) {
                    consentInfo.requestInProgress = true;
                }
                consentInfo.params = params;
                consentInfo.requestLog.times.get().add(System.currentTimeMillis());
                ConsentComponents components = consentInfo.components;
                ConsentRequestTask task = new ConsentRequestTask(components, this, params, onUpdated, onFailed, (byte) 10, false);
                components.executor.execute(task);
                // Checked right after the request is queued, not inside the listeners, so it reads
                // whatever the consent info holds at this moment.
                if (consentInfo.canRequestAds()) {
                    AdsManager.initialize(getApplicationContext());
                }
            }
        }
        StartupDiagnostics.setStage("loading_profile_chats");
        if (isDemoMode) {
            // Demo state is written only on a fresh creation (bundle null), so a recreated
            // activity keeps its existing state.
            if (bundle == null) {
                StateHolder uiState = getMainViewModel().uiState;
                MainUiState value = (MainUiState) uiState.getValue();
                uiState.setValue(MainUiState.copy(value, 0, false, false, null, false, false, false, null, null, false, false, null, false,
                        null, null, 0L, false, null, null, null, null, "Demo", AppPrefs.phoneNumber(), null, false, false, false, null,
                        false, false, 0, null, -12582979, 3));
            }
        } else {
            MainActivityViewModel model = getMainViewModel();
            // Runs only when no profile name is present; the load runs on the io scheduler and its
            // result is delivered on the main looper scheduler.
            if (StringExtensions.isBlank(((MainUiState) model.uiState.getValue()).profileName)) {
                CallableSingle callable = RxSingle.fromCallable(new DispatchAdapter(model, (byte) 14));
                RxScheduler io = RxSchedulers.io;
                NullChecks.requireNonNull(io, "scheduler is null");
                RxSingle subscribed = new SubscribeOnSingle(callable, io, (byte) 0);
                LooperScheduler main = MainThreadSchedulers.main;
                if (main == null) {
                    ListenerStub.throwNullPointer("scheduler == null");
                    return;
                }
                RxSingle observed = subscribed.observeOn(main);
                ProfileNameHandler successHandler = new ProfileNameHandler(model, (byte) 0);
                DispatchAdapter onSuccess = new DispatchAdapter(successHandler, (byte) 12);
                ProfileNameHandler errorHandler = new ProfileNameHandler(model, (byte) 1);
                DispatchAdapter onFailure = new DispatchAdapter(errorHandler, (byte) 13);
                observed.subscribe(new ConsumerObserver(onSuccess, onFailure));
            }
            // Both flags are checked, so a load already running or already finished is not started
            // again.
            if (!model.loadInProgress && !model.chatListLoaded) {
                model.loadChats();
            }
            ClientManager.getInstance().refresh();
        }
        // The launch intent goes through the same path as later intents, so its extras are applied
        // once here.
        onNewIntent(getIntent());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            // Diagnostics are aborted only when the activity is really finishing, not when it is
            // destroyed for recreation.
            StartupDiagnostics.abort();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The working state is read again from the running service each time an intent arrives.
        getMainViewModel().setWorking(ForwardingUtils.isServiceRunning(this));
        MainActivityViewModel model = getMainViewModel();
        model.updateToggles(ClientManager.getInstance().authorized, false);
        if (intent.getBooleanExtra("show_limitation", false)) {
            // Removed like watch_ad below, so a recreated activity does not show it again.
            intent.removeExtra("show_limitation");
            String limitMessage = getString(com.teldaria.app.t_forwarder2.R.string.message_limit_has_reached);
            onError(limitMessage);
            getMainViewModel().handleAction(new ScreenAction(2, "limit_notification"));
        }
        if (intent.getBooleanExtra("watch_ad", false)) {
            intent.removeExtra("watch_ad");
            // Cancels the notification with id 125 and records the same limit_notification action
            // before the ad coroutine starts.
            new NotificationHelper(this).manager.cancel(null, 125);
            getMainViewModel().handleAction(new ScreenAction(2, "limit_notification"));
            getMainViewModel().refresh();
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new AdWatchTask(this, null, (byte) 1), 3);
        }
        // Read again here for intents delivered to an existing instance, where onCreate does not
        // run.
        if (intent.hasExtra("demo")) {
            isDemoMode = intent.getBooleanExtra("demo", false);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        CancellableJob job = activeJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // markReady is called on every resume, not only the first after startup.
        StartupDiagnostics.markReady();
        getMainViewModel().refresh();
        getMainViewModel().dispatch(new ViewAction(ViewAction.RESUMED));
        if (!isDemoMode) {
            if (!ClientManager.getInstance().authorized) {
                AdsManager.onResume(this);
            }
        }
        // In demo mode neither the ads hook nor the resume coroutine runs.
        if (!isDemoMode) {
            CancellableJob job = activeJob;
            if (job != null) {
                job.cancel(null);
            }
            // The previous job is cancelled before the new one is stored, so activeJob always
            // refers to the latest launch.
            activeJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new MainSuspendTask(this, null, (byte) 1), 3);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the removal in onStop, so client callbacks arrive only while the activity is
        // started.
        ClientManager.getInstance().listeners.add(this);
        getMainViewModel().updateToggles(ClientManager.getInstance().authorized, false);
        isForeground = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        ClientManager.getInstance().listeners.remove(this);
        isForeground = false;
    }

    @Override
    public final void onSubscriptionPurchased(String productId) {
        MviViewModel model = getMainViewModel();
        // A null productId is ignored; otherwise the id is stored in AppPrefs, persisted, and
        // written into the UI state.
        if (productId != null) {
            AppPrefsStore store = AppPrefs.store;
            AppPrefs.purchasedProductId = productId;
            AppPrefs.update(new PrefsStringUpdate(productId, (byte) 3));
            StateHolder uiState = model.uiState;
            MainUiState value = (MainUiState) uiState.getValue();
            uiState.updateState(null,
                    MainUiState.copy(value, 0, false, false, null, false, false, false, null, null, false, false, null, false,
                    null, null, 0L, false, null, null, productId, null, null, null, null, false, false, false, null, false,
                    false, 0, null, -1048577, 3));
        }
    }

    public final MainActivityViewModel getMainViewModel() {
        return (MainActivityViewModel) mainViewModelProvider.getValue();
    }

    public final ResultLauncher registerForActivityResult(ResultContract contract, ActivityResultCallback<Object> callback) {
        // Wraps the AndroidX launcher in the app's ResultLauncher, which the launcher fields above
        // rely on.
        return new ResultLauncher(super.registerForActivityResult(contract, callback));
    }

    /** A short message to the user (not an error: no dialog). */
    public final void showMessage(String message) {
        if (!StringExtensions.isBlank(message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    /** ActionRequested (nothing in the sources raises it): the screen re-reads what it shows. */
    public final void handleAction() {
        getMainViewModel().refresh();
    }

    /** Whether the forwarding progress is shown; set false once a message went through. */
    public final StateHolder progressVisible = new StateHolder(Boolean.FALSE);

    public final void setProgressVisible(boolean visible) {
        // Writes to the StateHolder that the screen observes.
        progressVisible.setValue(visible);
    }
}
