/*
 * Application object that runs app startup, owns the lazily created chat client, and relays the
 * client's events to registered listeners. onCreate works through Firebase, a native-library
 * check, Hawk storage, a migration launch, preferences and phone-number metadata, then the base
 * class. It stops early if the native libraries, Hawk storage or preferences fail. After marking
 * the app ready it refreshes premium, closes an expired quota window and fetches remote config.
 * Quota counters live in AppPrefs and are read under the FrequencyCap monitor, then reported to
 * listeners through onStats.
 */
package com.teldaria.app.t_forwarder2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.teldaria.app.t_forwarder2.activity.MainActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

import unnamed.ActivateContinuation;
import unnamed.AuthCallbacks;
import unnamed.AppProvider;
import unnamed.QuotaWindow;
import unnamed.BaseApplication;
import unnamed.CompletionCallback;
import unnamed.ConfigFetcher;
import unnamed.DirectExecutor;
import unnamed.FirebaseCore;
import unnamed.FrequencyCap;
import unnamed.TdClient;
import unnamed.AppEventLogger;
import unnamed.TextUnits;
import unnamed.PremiumManager;
import unnamed.SuspendTask;
import unnamed.IntEvent;
import unnamed.TimestampEvent;
import unnamed.AppPrefs;
import unnamed.ThrowHelper;
import unnamed.SettingsListener;
import unnamed.StartupDiagnostics;
import unnamed.StateInitializer;
import unnamed.LazyHolder;
import unnamed.PhoneUtils;
import unnamed.ErrorReporter;
import unnamed.ChannelHelper;
import unnamed.InstallerHelper;
import unnamed.RemoteConfig;
import unnamed.RemoteConfigHolder;
import unnamed.TaskThread;

public class App extends BaseApplication implements AuthCallbacks, SettingsListener {
    public static App instance;
    /**
     * The chat client is not built when App is constructed; getStateHolder triggers it on first
     * access.
     */
    public final LazyHolder tdClientLazy = new LazyHolder(new StateInitializer(this, (byte) 0));
    public FirebaseAnalytics analytics;
    /**
     * Copy-on-write, so each dispatch loop iterates a snapshot, and a listener may add or remove
     * itself inside a callback without ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<AuthCallbacks> listeners = new CopyOnWriteArrayList<>();
    /**
     * This is the same list object as listeners, not a copy, so adding through either name reaches
     * every dispatch.
     */
    public final CopyOnWriteArrayList<AuthCallbacks> authListeners = listeners;
    public final CopyOnWriteArrayList<Object> secondaryListeners = new CopyOnWriteArrayList<>();
    /**
     * A raw alias of secondaryListeners; the TDServiceListener objects are stored here, apart from
     * the AuthCallbacks list.
     */
    public final CopyOnWriteArrayList serviceListeners = secondaryListeners;
    /** Set when onCreate reaches app_ready. */
    public static volatile boolean initialized = false;
    public static boolean debug = false;
    /** Set by the forwarding service while it runs. */
    public volatile boolean serviceRunning = false;
    /**
     * Accessed in releaseLock under this object's monitor.
     */
    private PowerManager.WakeLock wakeLock;
    public boolean isInitialized = false;
    public String sha1;
    /**
     * A plain ArrayList, unlike the lists above, so a settings listener must not add or remove
     * itself while onSettingChanged iterates it.
     */
    public final ArrayList<SettingsListener> callbacks = new ArrayList<>();
    public boolean isPremium = false;

    public static final App getInstance() { return instance; }
    public static int getMessageLimit() { return FrequencyCap.getDailyMax(System.currentTimeMillis()); }
    public static int getDefaultLimit() { return 99999; }
    /** Free messages left now: the daily allowance not yet used plus pending bonus messages. */
    public static int remainingMessages() {
        long now = System.currentTimeMillis();
        // Example: 10 messages still unused today plus 5 pending bonus messages gives 15.
        return FrequencyCap.INSTANCE.getAvailable(now) + FrequencyCap.INSTANCE.getPendingCount(now);
    }
    public static int getMessagesLeft() { return remainingMessages(); }
    public static int getFreeLimit() { return getMessageLimit(); }
    public volatile static boolean nativeLoadFailed = false;

    /**
     * Assigns the fixed string to sha1 on each call, then returns it.
     */
    public final String getSha1() { return sha1 = "wtZhOBIxxE0xd7gJdWNnwFUyvJ8="; }

    @Override
    public final void onConnection(int state, String description, boolean isProxy) { for (AuthCallbacks l : listeners) l.onConnection(state, description, isProxy); }
    @Override
    public final void onSendFailed(TdApi.Message msg, long chatId, TdApi.Error error) { for (AuthCallbacks l : listeners) l.onSendFailed(msg, chatId, error); }
    @Override
    public final void onMessageSent(TdApi.Message msg) { for (AuthCallbacks l : listeners) l.onMessageSent(msg); }
    @Override
    public final void onError(String message) { for (AuthCallbacks l : listeners) l.onError(message); }
    @Override
    public final void onMessageReceived(TdApi.Message msg, long chatId) { for (AuthCallbacks l : listeners) l.onMessageReceived(msg, chatId); }
    @Override
    public final void onReady() { for (AuthCallbacks l : listeners) l.onReady(); }
    @Override
    public final void onClosed() { for (AuthCallbacks l : listeners) l.onClosed(); }
    /**
     * Progress stops here; App never forwards onProgress to its listeners.
     */
    @Override
    public final void onProgress(int progress) {}
    @Override
    public final void onLoggedIn() { for (AuthCallbacks l : listeners) l.onLoggedIn(); }
    public final void setTracking(boolean tracking) {}
    @Override
    public final void onSettingChanged(boolean enabled) { for (SettingsListener l : callbacks) l.onSettingChanged(enabled); }
    @Override
    public final void onStats(long resetTime, int sent, int defaultLimit, int messageLimit) { for (AuthCallbacks l : listeners) l.onStats(resetTime, sent, defaultLimit, messageLimit); }

    @Override
    public final void onMessage(String message) {
        // With no listener registered the message is shown as a toast instead, so it is not lost.
        // This toast is made on the calling thread, unlike showToast, which posts to the main
        // looper.
        if (!listeners.isEmpty()) { for (AuthCallbacks l : listeners) l.onMessage(message); }
        else Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    // Events the chat client raises on the App go to every listener under the same name.
    @Override
    public final void onLoginRequired() { for (AuthCallbacks l : listeners) l.onLoginRequired(); }
    @Override
    public final void onCodeRequested(int timeout, String codeText, boolean canResend) { for (AuthCallbacks l : listeners) l.onCodeRequested(timeout, codeText, canResend); }
    @Override
    public final void onQrLink(String link) { for (AuthCallbacks l : listeners) l.onQrLink(link); }
    @Override
    public final void onPasswordRequired() { for (AuthCallbacks l : listeners) l.onPasswordRequired(); }
    @Override
    public final void onAuthorized() { for (AuthCallbacks l : listeners) l.onAuthorized(); }
    @Override
    public final void onNewMessage(TdApi.Message msg) { for (AuthCallbacks l : listeners) l.onNewMessage(msg); }
    @Override
    public final void onMessageSendSucceeded(TdApi.Message msg, long oldMessageId) { for (AuthCallbacks l : listeners) l.onMessageSendSucceeded(msg, oldMessageId); }
    @Override
    public final void onMessageSendFailed(TdApi.Message msg, long oldMessageId, TdApi.Error error) { for (AuthCallbacks l : listeners) l.onMessageSendFailed(msg, oldMessageId, error); }

    public final TdClient getTdClient() { return getStateHolder(); }
    public final TdClient tdClient() { return getStateHolder(); }

    /** Shows a long toast on the main thread. */
    public final void showToast(String message) {
        // Posting to the main looper lets callers on background threads show a toast.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
    }

    /**
     * The daily limit stopped forwarding: a notification (id 125) opens the main screen on the
     * limit, and its action asks for a rewarded ad.
     */
    public final void onLimitReached() {
        // On API 26 and above a notification posted to a channel that does not exist is not shown,
        // so the channel is ensured first.
        createNotificationChannel();
        // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take the new extras.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        Intent show = new Intent(this, MainActivity.class).putExtra("show_limitation", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Intent watch = new Intent(this, MainActivity.class).putExtra("watch_ad", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The two intents target the same activity and differ only in extras, which PendingIntent
        // matching ignores. The distinct request codes 125 and 126 keep them from collapsing into
        // one.
        Notification notification = new NotificationCompat.Builder(this, getString(R.string.channel_id))
            .setSmallIcon(R.drawable.ic_stat_near_me)
            .setContentTitle(getString(R.string.limitation))
            .setContentText(getString(R.string.message_limit_has_reached))
            .setContentIntent(PendingIntent.getActivity(this, 125, show, flags))
            .addAction(0, getString(R.string.more), PendingIntent.getActivity(this, 126, watch, flags))
            .setAutoCancel(true)
            .build();
        NotificationManager manager = getSystemService(NotificationManager.class);
        // A fixed id means a repeated limit notification replaces the earlier one rather than
        // stacking.
        if (manager != null) manager.notify(125, notification);
    }

    /** Reports the quota again and tells listeners how many messages are left. */
    public final void refresh() {
        reportQuota();
        int left = remainingMessages();
        // reportQuota has already sent onStats; this second pass gives each listener the combined
        // count of daily and bonus messages left.
        for (AuthCallbacks l : listeners) l.onRemainingChanged(left);
    }

    /** Demo mode: the screens do not ask the client to resend its state. */
    public boolean isDemo = false;
    /**
     * Keyed by the older listener, so removeTDHelperListener can find the adapter that was
     * registered for it.
     */
    private final java.util.Map<TDHelper.TDHelperListener, AuthCallbacks> helperListeners = new java.util.concurrent.ConcurrentHashMap<>();

    public final void refreshMessageCount() { refresh(); }

    /**
     * These go into the secondary list, so the AuthCallbacks dispatch loops never reach them.
     */
    public final void addTDServiceListener(TDService.TDServiceListener l) { serviceListeners.add(l); }
    public final void removeTDServiceListener(TDService.TDServiceListener l) { serviceListeners.remove(l); }

    /** Older screens' listener: App's events reach it under the older names. */
    public final void addTDHelperListener(TDHelper.TDHelperListener l) {
        AuthCallbacks adapter = new AuthCallbacks() {
            @Override public void onLoginRequired() { l.onNeedToAuthorization(); }
            @Override public void onCodeRequested(int timeout, String codeText, boolean canResend) { l.onNeedToEnterSMSCode(); }
            @Override public void onPasswordRequired() { l.onNeedToEnterPassword(); }
            @Override public void onAuthorized() { l.onGotAuthorization(); }
            @Override public void onError(String message) { l.onError(message); }
            // Drops resetTime and defaultLimit, and passes a freshly computed remaining count in
            // place of the default limit.
            @Override public void onStats(long resetTime, int sent, int defaultLimit, int messageLimit) { l.onMessageCountsHasChanged(sent, remainingMessages(), messageLimit); }
        };
        // putIfAbsent makes registering the same listener twice a no-op: the first adapter stays
        // and nothing more is added to listeners.
        if (helperListeners.putIfAbsent(l, adapter) == null) listeners.add(adapter);
    }

    public final void removeTDHelperListener(TDHelper.TDHelperListener l) {
        AuthCallbacks adapter = helperListeners.remove(l);
        // Null when the listener was never added or was already removed, so this is a no-op in
        // those cases.
        if (adapter != null) listeners.remove(adapter);
    }

    /** Has the chat client hand its current authorization state to the listeners again. */
    public final void invalidateAuthorizationState() {
        // Calling getTdClient here builds the client if it does not exist yet.
        TdClient client = getTdClient();
        // Nothing is replayed before the client has received its first authorization state.
        if (client.authState != null) client.onAuthorizationState(client.authState);
    }

    /** Releases the wake lock, if the app holds one. */
    public final synchronized void releaseLock() {
        // The isHeld check avoids releasing a lock that is no longer held, which would throw.
        // Clearing the field makes a second call do nothing.
        if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
        wakeLock = null;
    }

    /** Premium switched on or off (for example withheld by the integrity check). */
    public final void updatePremium(boolean premium) {
        isPremium = premium;
        // Kept in both the field and AppPrefs, then onStats is sent so listeners see the limits
        // for the new status.
        AppPrefs.isPremium = premium;
        reportQuota();
    }

    public final void createNotificationChannel() {
        // Notification channels exist only from API 26. Creating an existing channel again updates
        // its name and description but keeps its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);
            ChannelHelper.init();
            NotificationChannel channel = new NotificationChannel(getString(R.string.channel_id), name, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(description);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }

    @Override
    public final void onCreate() {
        // Set first, so code reached during startup can already use getInstance.
        instance = this;
        StartupDiagnostics.setStage("app_create");

        // A Firebase failure is only logged. analytics then stays null, which
        // reportQuotaWindowClosed checks for.
        try {
            FirebaseCore.initialize(this);
            analytics = FirebaseAnalytics.getInstance(this);
        } catch (Exception e) {
            Log.e("App", "Firebase init failed", e);
        }

        Throwable nativeError = Client.getNativeLoadError();
        // Without the native libraries the chat client cannot run. Startup logs the first ABI and
        // the installer, runs the base onCreate and stops, leaving initialized false.
        if (nativeError != null) {
            nativeLoadFailed = true;
            String[] abis = Build.SUPPORTED_ABIS;
            // An empty ABI list is logged as "abi=null".
            AppEventLogger.logStartupError("native_libs_missing",
                "abi=" + (abis.length == 0 ? null : abis[0])
                + " installer=" + getInstallerName()
                + " " + nativeError.getMessage());
            super.onCreate();
            return;
        }

        try {
            Hawk.init(this)
                .setEncryption(new NoEncryption())
                .build();
        } catch (Exception e) {
            // This path returns before super.onCreate and before initialized is set, so the rest
            // of startup does not run.
            AppEventLogger.warn("FATAL: Hawk storage init failed: " + e.getMessage());
            ErrorReporter.recordError("Hawk storage init failed", e);
            return;
        }
        StartupDiagnostics.setStage("hawk_init");

        try {
            // A failure to launch the migration is logged, and startup continues.
            TextUnits.launchIn(new SuspendTask(this, null, (byte) 0));
        } catch (Exception e) {
            AppEventLogger.warn("startupError " + "hawk_migration" + ": " + e.getMessage());
            AppEventLogger.logStartupError("hawk_migration",
                e.getMessage() != null ? e.getMessage() : "unknown");
        }

        try {
            AppPrefs.init(this);
        } catch (Exception e) {
            AppEventLogger.warn("FATAL: DataStore init failed: " + e.getMessage());
            ErrorReporter.recordError("DataStore init failed", e);
            return;
        }
        StartupDiagnostics.setStage("prefs_init");

        try {
            // The metadata instance is created once and shared through PhoneUtils. If creation
            // fails it stays null and startup still continues.
            if (PhoneUtils.phoneNumberUtil == null) {
                PhoneUtils.phoneNumberUtil = PhoneNumberUtil.createInstance(getApplicationContext());
            }
        } catch (Exception e) {
            AppEventLogger.warn("startupError " + "country_data_init" + ": " + e.getMessage());
            AppEventLogger.logStartupError("country_data_init",
                e.getMessage() != null ? e.getMessage() : "unknown");
        }
        // Read after AppPrefs.init has succeeded, so the stored value is loaded.
        isPremium = AppPrefs.isPremium;

        super.onCreate();

        StartupDiagnostics.setStage("app_ready");
        createNotificationChannel();
        debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // Both flags become true together, and only once every earlier stage has passed.
        isInitialized = initialized = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Runs on its own named thread, and only on API 35 and above, so onCreate does not
            // wait for it.
            Thread t = new TaskThread(new StateInitializer(this, (byte) 2), (byte) 0);
            t.setName("process-start-reason");
            t.start();
        }

        try {
            PremiumManager.refresh(this, false);
        } catch (Exception e) {
            AppEventLogger.warn("startupError " + "premium_refresh" + ": " + e.getMessage());
            AppEventLogger.logStartupError("premium_refresh",
                e.getMessage() != null ? e.getMessage() : "unknown");
        }

        // Closes a quota window that expired since the last run and clears its counters before any
        // quota is reported.
        reportQuotaWindowClosed();

        StateInitializer limitsRefresh = new StateInitializer(this, (byte) 1);
        try {
            FirebaseCore firebase = FirebaseCore.getInstance();
            firebase.checkNotDeleted();
            RemoteConfig remoteConfig = ((RemoteConfigHolder) firebase.components.get(RemoteConfigHolder.class)).getConfig();
            ConfigFetcher fetcher = remoteConfig.fetcher;
            // Uses the stored minimum fetch interval, defaulting to 43200 seconds (12 hours).
            // Activation runs only after a successful fetch, and the completion callback receives
            // limitsRefresh. Exceptions thrown while setting up the fetch are only logged.
            fetcher.fetch(fetcher.metadata.prefs.getLong("minimum_fetch_interval_in_seconds", 43200L))
                .onSuccessTask(DirectExecutor.INSTANCE, new ThrowHelper((byte) 1))
                .onSuccessTask(remoteConfig.executor, new ActivateContinuation(remoteConfig, (byte) 0))
                .addOnCompleteListener(new CompletionCallback(remoteConfig, limitsRefresh, (byte) 8));
        } catch (Exception e) {
            Log.w("RemoteLimits", "fetch failed: " + e.getMessage());
        }
    }

    private String getInstallerName() {
        try {
            // From API 30 the installer comes from the package manager's install-source info;
            // older versions use getInstallerPackageName. Any exception yields null, which the
            // caller logs as "installer=null".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return InstallerHelper.extractInstaller(InstallerHelper.getInstallerInfo(getPackageManager(), getPackageName()));
            }
            return getPackageManager().getInstallerPackageName(getPackageName());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        // Drops every registered listener so no further events are dispatched.
        listeners.clear();
    }

    public final TdClient getStateHolder() {
        return (TdClient) tdClientLazy.getValue();
    }

    public final void reportQuota() {
        FrequencyCap cap = FrequencyCap.INSTANCE;
        long now = System.currentTimeMillis();
        int sent;
        synchronized (cap) {
            // Once the window has reset, sent reads 0 even if AppPrefs still holds the last
            // window's count. For example, a stored 40 after the reset time is reported as 0.
            sent = FrequencyCap.isWindowReset(now) ? 0 : AppPrefs.quotaSent;
        }
        int defaultLimit = getDefaultLimit();
        int messageLimit = getMessageLimit();
        // The reset time uses a second clock reading rather than now.
        onStats(
            cap.getResetTime(System.currentTimeMillis()),
            sent,
            defaultLimit,
            messageLimit);
    }

    public final void reportQuotaWindowClosed() {
        FrequencyCap cap = FrequencyCap.INSTANCE;
        long now = System.currentTimeMillis();
        // Read and reset the finished window's counters under the cap's lock.
        QuotaWindow window;
        synchronized (cap) {
            long firstMsgTime = AppPrefs.quotaWindowStart;
            // There is nothing to close when no window was ever started (start ≤ 0) or the current
            // window has not yet reset.
            if (firstMsgTime <= 0 || !FrequencyCap.isWindowReset(now)) {
                window = null;
            } else {
                long lastMsgTime = AppPrefs.quotaLimitReachedAt;
                window = new QuotaWindow(AppPrefs.quotaSent, AppPrefs.quotaBonusUsed,
                        lastMsgTime >= firstMsgTime ? (int) ((lastMsgTime - firstMsgTime) / 60_000L) : -1);
                // Each counter is cleared in memory and posted as an event, all inside the lock,
                // so reportQuota never sees a half-cleared window.
                AppPrefs.quotaWindowStart = 0L;
                AppPrefs.post(new TimestampEvent(0L, (byte) 3));
                AppPrefs.quotaSent = 0;
                AppPrefs.post(new IntEvent(0, (byte) 7));
                AppPrefs.quotaBonusUsed = 0;
                AppPrefs.post(new IntEvent(0, (byte) 6));
                AppPrefs.quotaLimitReachedAt = 0L;
                AppPrefs.post(new TimestampEvent(0L, (byte) 5));
            }
        }
        // Analytics is logged only when a window was actually closed above.
        if (window == null) return;
        int messageLimit = getMessageLimit();
        int premium = this.isPremium ? 1 : 0;
        Bundle bundle = new Bundle();
        bundle.putInt("sent", window.sent);
        bundle.putInt("message_limit", messageLimit);
        // hit_limit is 1 exactly when minutesToLimit is 0 or more.
        bundle.putInt("hit_limit", window.minutesToLimit >= 0 ? 1 : 0);
        bundle.putInt("minutes_to_limit", window.minutesToLimit);
        bundle.putInt("bonus_used", window.bonusUsed);
        bundle.putInt("is_premium", premium);
        AppEventLogger.logEvent("quota_window_closed", bundle);
        // Example: sent 60 falls in "50_99", and sent 200 falls in "200_plus".
        String bucket = window.sent < 25 ? "0_24"
            : window.sent < 50 ? "25_49"
            : window.sent < 100 ? "50_99"
            : window.sent < 200 ? "100_199"
            : "200_plus";
        FirebaseAnalytics fa = AppProvider.app().analytics;
        // analytics is null when Firebase initialization failed, and the user property is then
        // skipped.
        if (fa != null) {
            fa.setUserProperty("daily_usage", bucket);
        }
    }
}
