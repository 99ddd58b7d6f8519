/*
 * Runs as an Android foreground service that forwards new TDLib messages from enabled source chats
 * to enabled target chats, and keeps quota, counters, analytics and the ongoing notification up to
 * date. onCreate checks the free-message limit, builds a forwarding stream driven by an interval
 * source, registers the service as an auth listener, opens the source chats and starts the timers.
 * onNewMessage filters each message and queues one ForwardTask per enabled destination in
 * forwardQueue. Send results come back through handleSendResult and handleSentMessage, and later
 * send updates come through onMessageSendSucceeded and onMessageSendFailed; pendingForwards pairs
 * them, and each forward ends in recordSuccess or reportFailure. onDestroy disposes the timers,
 * closes chats and flushes the counters.
 */
package com.teldaria.app.t_forwarder2;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import com.teldaria.app.t_forwarder2.activity.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.drinkless.tdlib.TdApi;

import unnamed.ActiveSessions;
import unnamed.AppEventLogger;
import unnamed.AppPrefs;
import unnamed.AuthCallbacks;
import unnamed.BigTextStyle;
import unnamed.BillingManager;
import unnamed.BooleanEvent;
import unnamed.BufferDefaults;
import unnamed.CallbackObserver;
import unnamed.ChatCallback;
import unnamed.Checks;
import unnamed.CollectionHelpers;
import unnamed.DefaultConsumer;
import unnamed.DispatchAdapter;
import unnamed.Disposables;
import unnamed.EmptyStream;
import unnamed.ErrorConsumer;
import unnamed.EventStream;
import unnamed.FailureReason;
import unnamed.FailureReasons;
import unnamed.FlatMapStream;
import unnamed.ForegroundCompat;
import unnamed.ForwardFailure;
import unnamed.ForwardRequest;
import unnamed.ForwardTask;
import unnamed.ForwardingUtils;
import unnamed.FrequencyCap;
import unnamed.IntEvent;
import unnamed.IntervalStream;
import unnamed.ListenerStub;
import unnamed.MessageKey;
import unnamed.NotificationAction;
import unnamed.NotificationBuilder;
import unnamed.OperatorStream;
import unnamed.PendingForwards;
import unnamed.PremiumManager;
import unnamed.QuotaUsage;
import unnamed.ResultHandler;
import unnamed.RxDefaults;
import unnamed.ScalarMapStream;
import unnamed.ScalarSupplier;
import unnamed.SchedulerPool;
import unnamed.SendFailed;
import unnamed.SendOutcome;
import unnamed.SendSucceeded;
import unnamed.ServiceCallback;
import unnamed.ServiceListener;
import unnamed.SetUtils;
import unnamed.SharedDefaults;
import unnamed.StringHelpers;
import unnamed.TaskScheduler;
import unnamed.TdClient;
import unnamed.TimestampEvent;
import unnamed.ValuePair;

/**
 * Receives TDLib events through the AuthCallbacks methods only after onCreate adds it to
 * authListeners; onDestroy removes it again.
 */
public final class TDService extends Service implements AuthCallbacks {
    /**
     * Set in onCreate when a run starts; recordSuccess uses it for the first_forward event's
     * seconds_since_start, and a value of 0 makes that field -1.
     */
    public static volatile long startedAt;
    /**
     * Copies sentCounter after each success so other code can read the count without the service
     * instance; onCreate resets it to 0.
     */
    public static volatile int sentCount;
    /**
     * Set to true whenever the service stops itself because a non-premium user has no messages
     * left, and reset to false only once onCreate gets past the limit check.
     */
    public static volatile boolean stoppedByLimit;

    public boolean started;
    /**
     * onNewMessage appends one task for each matching message and enabled destination, so a
     * message with three enabled targets adds three entries.
     */
    public final ArrayList<ForwardTask> forwardQueue = new ArrayList<>();
    /**
     * Successful forwards in this run; onCreate resets it and the notification text shows its
     * value.
     */
    public final AtomicInteger sentCounter = new AtomicInteger();
    /**
     * Keys of (chatId, messageId) that onNewMessage treats as already forwarded and skips; cleared
     * in onDestroy.
     */
    public final ConcurrentHashMap.KeySetView<ValuePair, Boolean> forwardedMessages = ConcurrentHashMap.newKeySet();
    /**
     * Pairs forward requests with send outcomes that may arrive in either order; code that touches
     * its requests and outcomes maps locks on this object.
     */
    public final PendingForwards pendingForwards = new PendingForwards((byte) 12);
    /**
     * Subscription of the forwarding pipeline; onCreate builds a new one only when it is null or
     * disposed, and onDestroy disposes it.
     */
    public CallbackObserver forwardLoop;
    public CallbackObserver notificationTimer;  // periodic notification refresh
    public CallbackObserver statusTimer;  // periodic status update
    /**
     * Source chat ids that syncOpenChats compares with the enabled sources; onDestroy sends
     * CloseChat for each id.
     */
    public final ConcurrentHashMap.KeySetView<Long, Boolean> openChats = ConcurrentHashMap.newKeySet();
    /**
     * Successes since the last flushCounters call; recordSuccess flushes when this reaches 50.
     */
    public final AtomicInteger unflushedCount = new AtomicInteger();
    /**
     * Successes of edited-copy requests since the last flush, reported as edited_count.
     */
    public final AtomicInteger unflushedEditedCount = new AtomicInteger();
    /**
     * True only after the last startForeground call succeeded; recordSuccess and reportFailure
     * rebuild the notification only while it is true.
     */
    public volatile boolean isForeground;

    /**
     * Action on the notification's stop button; onStartCommand stops the service when it receives
     * it.
     */
    private static final String STOP_ACTION = "ACTION_STOP_SERVICE";
    /**
     * Passed to startForeground on releases below API 34, so each rebuild replaces the same
     * notification.
     */
    private static final int NOTIFICATION_ID = 124;
    // Read by DispatchAdapter's service roles
    public static final int STATE_FLAG = 0;

    // The older name of ServiceListener (BaseActivity.kt)
    public interface TDServiceListener extends ServiceListener {
        /**
         * Called from the default onServiceDestroyed, which onDestroy invokes on every registered
         * ServiceListener.
         */
        void onTDServiceDestroy();

        @Override
        default void onServiceDestroyed() {
            onTDServiceDestroy();
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Battery exemption diagnostics
        boolean exempt = true;
        // A failing lookup counts as exempt, so the logged value is true unless PowerManager
        // reports otherwise.
        try {
            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            if (pm != null) exempt = pm.isIgnoringBatteryOptimizations(getPackageName());
        } catch (Exception e) { exempt = true; }
        AppEventLogger.log("TDService onCreate battery_exempt=" + exempt);
        {
            // Reads the same exemption again for the analytics user property; any exception leaves
            // it true.
            boolean ex = true;
            try {
                PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
                if (pm != null) {
                    ex = pm.isIgnoringBatteryOptimizations(getPackageName());
                }
            } catch (Exception e) {}
            FirebaseAnalytics analytics = PremiumManager.getApp().analytics;
            if (analytics != null) analytics.setUserProperty("battery_exempt", String.valueOf(ex));
        }

        // Start foreground immediately
        showForegroundNotification();

        // Log when starting without network
        if (!ForwardingUtils.isOnline(PremiumManager.getApp())) {
            AppEventLogger.log("TDService starting offline - TDLib will reconnect");
        }

        // A non-premium user with zero or fewer remaining messages stops here, before any stream,
        // listener or flag is set up, so onDestroy later finds the loops null.
        if (!PremiumManager.getApp().isPremium && App.remainingMessages() <= 0) {
            AppEventLogger.log("TDService stopping: message limit reached");
            PremiumManager.getApp().showToast(getString(R.string.message_limit_has_reached));

            PremiumManager.getApp().onLimitReached();
            stoppedByLimit = true;
            stopSelf();
            return;
        }

        // Billing connection starts only after the limit check has passed.
        BillingManager.startBillingConnection(this, false);

        // Error handler shared by the status and notification timers.
        ErrorConsumer onErrorMissing = RxDefaults.onErrorMissing;

        // With either chat map missing, the service stays in the foreground but starts no loop,
        // does not register as a listener and does not mark itself running.
        if (AppPrefs.sourceChats == null) return;
        if (AppPrefs.targetChats == null) return;

        // Forwarding loop
        if (forwardLoop == null || forwardLoop.isDisposed()) {
            // Pipeline: interval ticks are scheduled on the default scheduler, each tick passes
            // through the first ServiceCallback, the second ServiceCallback maps results into
            // inner streams, and emitted values reach the third ServiceCallback.
            IntervalStream ticks = EventStream.interval(1L);
            TaskScheduler scheduler = SchedulerPool.defaultScheduler;
            // Argument checks; each throws when its value is null.
            Checks.requireNonNull(TimeUnit.MILLISECONDS, "unit is null");
            Checks.requireNonNull(scheduler, "scheduler is null");
            OperatorStream scheduled = new OperatorStream(ticks, scheduler, (byte) 1);
            DispatchAdapter tickHandler = new DispatchAdapter(new ServiceCallback(this, (byte) 1), (byte) 25);
            OperatorStream handled = new OperatorStream(scheduled, tickHandler, (byte) 2);
            DispatchAdapter sender = new DispatchAdapter(new ServiceCallback(this, (byte) 2), (byte) 26);
            int bufferSize = BufferDefaults.SIZE;
            // Both values must be positive, or the check fails before the stream is built.
            Checks.requirePositive(Integer.MAX_VALUE, "maxConcurrency");
            Checks.requirePositive(bufferSize, "bufferSize");
            EventStream stream;
            // A ScalarSupplier source holds at most one value: a null value yields an empty
            // stream, and any other value is mapped directly through the sender, skipping the
            // buffered FlatMapStream.
            if ((Object) handled instanceof ScalarSupplier) {
                Object value = ((ScalarSupplier) (Object) handled).call();
                stream = value == null ? EmptyStream.INSTANCE : new ScalarMapStream(value, sender);
            } else {
                stream = new FlatMapStream(handled, sender, bufferSize, (byte) 0);
            }
            DispatchAdapter onNext = new DispatchAdapter(new ServiceCallback(this, (byte) 3), (byte) 27);
            DispatchAdapter onError = new DispatchAdapter(new DefaultConsumer((byte) 18), (byte) 28);
            // Values go to the third ServiceCallback and errors to a DefaultConsumer.
            CallbackObserver observer = new CallbackObserver(onNext, onError);
            stream.subscribe(observer);
            forwardLoop = observer;
        }

        // Registration is what routes onNewMessage, send updates and logout events to this
        // service.
        PremiumManager.getApp().authListeners.add(this);
        PremiumManager.getApp().getTdClient();
        // Sends OpenChat for every enabled source that is not yet in openChats.
        syncOpenChats();

        if (statusTimer == null || statusTimer.isDisposed()) {
            // Status ticks go to the fourth ServiceCallback; the observer is kept so onDestroy can
            // dispose it.
            EventStream ticks = EventStream.interval(60L);
            CallbackObserver observer = new CallbackObserver(
                    new DispatchAdapter(new ServiceCallback(this, (byte) 4), (byte) 23), onErrorMissing);
            ticks.subscribe(observer);
            statusTimer = observer;
        }

        // Running state is set both in memory and in saved prefs, and onDestroy clears both.
        AppPrefs.serviceRunning = true;
        AppPrefs.save(new BooleanEvent((byte) 8, true));
        PremiumManager.getApp().serviceRunning = true;

        // Per-run statistics are reset so the notification does not show counts or failures from
        // an earlier run.
        stoppedByLimit = false;

        startedAt = System.currentTimeMillis();
        sentCount = 0;
        sentCounter.set(0);
        ActiveSessions.entries.clear();
        SharedDefaults.failureCount.set(0);
        SharedDefaults.lastFailure.setValue(null);

        // Periodic refresh while not in the foreground
        if (!isForeground && (notificationTimer == null || notificationTimer.isDisposed())) {
            // Created only when the startForeground call earlier in onCreate failed; its ticks go
            // to a ServiceCallback.
            EventStream ticks = EventStream.interval(30L);
            CallbackObserver observer = new CallbackObserver(
                    new DispatchAdapter(new ServiceCallback(this, (byte) 0), (byte) 24), onErrorMissing);
            ticks.subscribe(observer);
            notificationTimer = observer;
        }
    }

    @Override
    public final void onDestroy() {
        // Teardown order: running flags, dedupe and pending maps, listener removal, destroy
        // callbacks, timer disposal, chat closing, a final counter flush, and then the state
        // broadcast.
        super.onDestroy();
        AppPrefs.serviceRunning = false;
        AppPrefs.save(new BooleanEvent((byte) 8, false));
        PremiumManager.getApp().serviceRunning = false;
        forwardedMessages.clear();
        PendingForwards pending = this.pendingForwards;
        // Locks the same monitor as handleSentMessage, so a concurrent match cannot park a request
        // into maps being cleared.
        synchronized (pending) {
            pending.requests.clear();
            pending.outcomes.clear();
        }
        PremiumManager.getApp().authListeners.remove(this);
        // The cast list gives each listener a snapshot iteration, so a listener removing itself
        // during the callback does not break the loop.
        for (ServiceListener listener : (CopyOnWriteArrayList<ServiceListener>) PremiumManager.getApp().serviceListeners) {
            listener.onServiceDestroyed();
        }
        if (forwardLoop != null) {
            Disposables.dispose(forwardLoop);
        }
        if (notificationTimer != null) {
            Disposables.dispose(notificationTimer);
        }
        if (statusTimer != null) {
            Disposables.dispose(statusTimer);
        }
        // Each tracked chat gets a CloseChat request before the set is cleared.
        for (Long id : openChats) {
            long chatId = id.longValue();
            PremiumManager.getApp().getTdClient().client.send(new TdApi.CloseChat(chatId), new ResultHandler((byte) 17));
        }
        openChats.clear();
        // Sends whatever successes are still below the 50-message flush threshold.
        flushCounters();
        ForwardingUtils.notifyStateChanged(getBaseContext());
    }

    @Override
    public final void onStateChanged(String state) {
    }

    public final void cleanup() {
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // After a sticky restart the system may deliver a null intent; it is treated like any
        // other non-stop start and only returns START_STICKY.
        String action = intent != null ? intent.getAction() : null;
        if (!(STOP_ACTION.equals(action))) {

            return START_STICKY;
        }

        // Stopping leads to onDestroy, which performs the full cleanup.
        stopSelf();
        return START_STICKY;
    }

    @Override
    public final void onRemainingChanged(int count) {
    }

    @Override
    public final void onChatStatsChanged(long chatId, int first, int second, int third) {
        // Rebuilds the notification whenever chat statistics change.
        showForegroundNotification();
    }

    @Override
    public final void onFatalError(String error) {
        // A fatal TDLib error ends the service and runs the onDestroy cleanup.
        stopSelf();
    }

    @Override
    public final void onClosed() {
        // Client closure stops the service in the same way.
        stopSelf();
    }

    @Override
    public final void onLoggedOut() {
        // Logging out stops the service, since no messages can arrive afterwards.
        stopSelf();
    }

    @Override
    public final void onChatsChanged() {
        // Clearing first makes the next diff see no open chats, so no CloseChat is sent for
        // removed chats and OpenChat is resent for every enabled source.
        openChats.clear();
        syncOpenChats();
    }

    @Override
    public final void onNewMessage(TdApi.Message newMessage) {
        // The limit is checked again for each message, so a free user who runs out mid-run stops
        // at the next incoming message.
        if (!PremiumManager.getApp().isPremium) {
            if (App.remainingMessages() <= 0) {
                cleanup();
                stoppedByLimit = true;
                stopSelf();
                return;
            }
        }

        // Returns only when both maps are null; if one is null it is treated as empty, so nothing
        // gets queued.
        if (AppPrefs.sourceChats == null && AppPrefs.targetChats == null) return;
        Map sourceChats = AppPrefs.sourceChats;
        if (sourceChats == null) sourceChats = new LinkedHashMap();
        Map destinationChats = AppPrefs.targetChats;
        if (destinationChats == null) destinationChats = new LinkedHashMap();
        long chatId = newMessage.chatId;
        long msgId = newMessage.id;

        // Filters in sequence. Example: sources {10:true, 20:false}, targets {30:true, 40:true,
        // 50:false}, and a message from chat 10 that is not yet forwarded and passes the keyword
        // test give two tasks, for 30 and 40; a message from chat 20 gives none.
        LinkedHashMap<Object, Object> enabledChats = new LinkedHashMap<>();
        for (Map.Entry<Object, Object> entry : (Set<Map.Entry<Object, Object>>) sourceChats.entrySet()) {
            if ((Boolean) entry.getValue()) {
                enabledChats.put(entry.getKey(), entry.getValue());
            }
        }

        LinkedHashMap<Object, Object> fromThisChat = new LinkedHashMap<>();
        for (Map.Entry<Object, Object> entry : (Set<Map.Entry<Object, Object>>) enabledChats.entrySet()) {
            // Keys are compared as longs, so Integer or Long keys both match the message's chat
            // id.
            if (((Number) entry.getKey()).longValue() == chatId) {
                fromThisChat.put(entry.getKey(), entry.getValue());
            }
        }

        LinkedHashMap<Object, Object> notAlreadyForwarded = new LinkedHashMap<>();
        for (Map.Entry<Object, Object> entry : (Set<Map.Entry<Object, Object>>) fromThisChat.entrySet()) {
            // The test depends only on the message, not on the entry, so it keeps or drops all
            // entries together.
            if (!forwardedMessages.contains(new ValuePair(chatId, msgId))) {
                notAlreadyForwarded.put(entry.getKey(), entry.getValue());
            }
        }

        LinkedHashMap<Object, Object> matchingEnabled = new LinkedHashMap<>();
        for (Map.Entry<Object, Object> entry : (Set<Map.Entry<Object, Object>>) notAlreadyForwarded.entrySet()) {
            // The keyword test also depends only on the message.
            if (itemContainsWords(newMessage)) {
                matchingEnabled.put(entry.getKey(), entry.getValue());
            }
        }

        for (Map.Entry<Object, Object> entry : (Set<Map.Entry<Object, Object>>) matchingEnabled.entrySet()) {
            LinkedHashMap<Object, Object> enabledDestinations = new LinkedHashMap<>();
            // Enabled destinations are rebuilt for each surviving source entry from the current
            // targetChats.
            for (Map.Entry<Object, Object> destEntry : (Set<Map.Entry<Object, Object>>) destinationChats.entrySet()) {
                if ((Boolean) destEntry.getValue()) {
                    enabledDestinations.put(destEntry.getKey(), destEntry.getValue());
                }
            }
            for (Map.Entry<Object, Object> destEntry : (Set<Map.Entry<Object, Object>>) enabledDestinations.entrySet()) {
                long destinationChatId = ((Number) destEntry.getKey()).longValue();
                // Each task pairs the full message with one destination id.
                forwardQueue.add(new ForwardTask(newMessage, destinationChatId));
            }
        }
    }

    // Applies the keyword filter: include or exclude messages whose text or caption contains a keyword
    private boolean itemContainsWords(TdApi.Message message) {
        // Keywords are trimmed and empty ones dropped. Example: ["  sale ", " "] becomes ["sale"].
        // With the filter off or no keywords left, every message passes.
        boolean filterEnabled = AppPrefs.keywordFilterEnabled;
        boolean exclude = AppPrefs.excludeKeywords;
        ArrayList keywords = AppPrefs.keywords;
        if (keywords == null) keywords = new ArrayList<>();
        ArrayList<String> trimmed = new ArrayList<>(CollectionHelpers.sizeOrDefault(keywords, 10));
        for (Object keyword : keywords) {
            trimmed.add(StringHelpers.trim((String) keyword).toString());
        }
        ArrayList<String> words = new ArrayList<>();
        for (String word : trimmed) {
            if (word.length() > 0) {
                words.add(word);
            }
        }
        if (!filterEnabled || words.isEmpty()) {
            return true;
        }

        // Uses the text of text messages and the caption of the listed media types; any other
        // content counts as empty, so it fails include mode and passes exclude mode.
        TdApi.MessageContent content = message.content;
        String text = null;
        if (content instanceof TdApi.MessageText) {
            TdApi.FormattedText formatted = ((TdApi.MessageText) content).text;
            if (formatted != null) text = formatted.text;
        } else if (content instanceof TdApi.MessagePhoto) {
            TdApi.FormattedText caption = ((TdApi.MessagePhoto) content).caption;
            if (caption != null) text = caption.text;
        } else if (content instanceof TdApi.MessageVideo) {
            TdApi.FormattedText caption = ((TdApi.MessageVideo) content).caption;
            if (caption != null) text = caption.text;
        } else if (content instanceof TdApi.MessageDocument) {
            TdApi.FormattedText caption = ((TdApi.MessageDocument) content).caption;
            if (caption != null) text = caption.text;
        } else if (content instanceof TdApi.MessageAnimation) {
            TdApi.FormattedText caption = ((TdApi.MessageAnimation) content).caption;
            if (caption != null) text = caption.text;
        } else if (content instanceof TdApi.MessageAudio) {
            TdApi.FormattedText caption = ((TdApi.MessageAudio) content).caption;
            if (caption != null) text = caption.text;
        } else if (content instanceof TdApi.MessageVoiceNote) {
            TdApi.FormattedText caption = ((TdApi.MessageVoiceNote) content).caption;
            if (caption != null) text = caption.text;
        } else if (content instanceof TdApi.MessagePaidMedia) {
            TdApi.FormattedText caption = ((TdApi.MessagePaidMedia) content).caption;
            if (caption != null) text = caption.text;
        } else {
            text = "";
        }
        if (text == null) text = "";

        // Stops at the first keyword found in the text.
        boolean found = false;
        for (String word : words) {
            if (StringHelpers.contains(text, word, true)) {
                found = true;
                break;
            }
        }
        // Example: text "big sale today" with the keyword "sale" returns true in include mode and
        // false in exclude mode.
        return exclude ? !found : found;
    }

    public final void handleOutcome(ForwardRequest request, SendOutcome outcome) {
        // Success leads to recordSuccess, and SendFailed maps the TDLib error code and message to
        // a FailureReason for reportFailure; any other outcome type calls ListenerStub.fail and
        // records neither.
        if (outcome.equals(SendSucceeded.INSTANCE)) {
            recordSuccess(request);
        } else {
            if (!(outcome instanceof SendFailed)) {
                ListenerStub.fail();
                return;
            }
            TdApi.Error error = ((SendFailed) outcome).error;
            FailureReason reason = FailureReasons.fromError(error.code, error.message);
            reportFailure(request, reason);
        }
    }

    @Override
    public final void onMessageSendSucceeded(TdApi.Message message, long oldMessageId) {
        try {
            SendSucceeded outcome = SendSucceeded.INSTANCE;
            ForwardRequest request = (ForwardRequest) this.pendingForwards.resolve(message.chatId, oldMessageId, outcome);
            // A null result skips handling here; handleSentMessage checks pending.outcomes for an
            // outcome that arrived before its request was parked.
            if (request != null) {
                handleOutcome(request, outcome);
            }
        } catch (Exception outcomeException) {
            // Errors are logged and swallowed so that they do not propagate back into the update
            // callback.
            Log.e("TDService", "forward outcome handling failed", outcomeException);
            AppEventLogger.log("forward outcome handling failed: " + outcomeException.getClass().getSimpleName());
        }
    }

    @Override
    public final void onMessageSendFailed(TdApi.Message message, long oldMessageId, TdApi.Error error) {
        try {
            SendFailed outcome = new SendFailed(error);
            ForwardRequest request = (ForwardRequest) this.pendingForwards.resolve(message.chatId, oldMessageId, outcome);
            if (request != null) {
                handleOutcome(request, outcome);
            }
        } catch (Exception outcomeException) {
            Log.e("TDService", "forward outcome handling failed", outcomeException);
            AppEventLogger.log("forward outcome handling failed: " + outcomeException.getClass().getSimpleName());
        }
    }

    public static String chatTitle(long chatId) {
        // Reads only the cached chats map, with no request. A missing chat or blank title falls
        // back to the id as a decimal string, so chat -100123 missing from the cache gives
        // "-100123".
        TdApi.Chat chat = PremiumManager.getApp().getTdClient().chats.get(chatId);
        if (chat != null && chat.title != null && !StringHelpers.isBlank(chat.title)) {
            return chat.title;
        }
        return String.valueOf(chatId);
    }

    @Override
    public final void onError(int code, String message, boolean isPremium) {
        stopSelf();
    }

    /**
     * kind tags the send-error log with whether the request was an edited copy.
     */
    public final void handleSendResult(ForwardRequest request, TdApi.Object result) {
        String kind = request.editedCopy ? "edited_copy" : "request";
        if (result instanceof TdApi.Error) {
            TdApi.Error error = (TdApi.Error) result;
            AppEventLogger.logSendError(kind, error.message, error.code);
            reportFailure(request, FailureReasons.fromError(error.code, error.message));
            return;
        }
        // Only the first returned message is examined. An empty array or a null first element
        // counts as not forwardable.
        if (result instanceof TdApi.Messages) {
            TdApi.Message[] messages = ((TdApi.Messages) result).messages;
            TdApi.Message message = messages.length == 0 ? null : messages[0];
            if (message == null) {
                AppEventLogger.logSendError("not_forwardable", "null message in result", 0);
                TdApi.Message original = request.task.message;
                FailureReason reason;
                // The reason is PROTECTED_CONTENT when the original cannot be saved or its cached
                // source chat has protected content; if the chat is uncached or unprotected, it is
                // OTHER.
                if (original.canBeSaved) {
                    TdClient td = PremiumManager.getApp().getTdClient();
                    TdApi.Chat chat = td.chats.get(original.chatId);
                    if (chat == null || !chat.hasProtectedContent) {
                        reason = FailureReason.OTHER;
                    } else {
                        reason = FailureReason.PROTECTED_CONTENT;
                    }
                } else {
                    reason = FailureReason.PROTECTED_CONTENT;
                }
                reportFailure(request, reason);
                return;
            }
            handleSentMessage(request, message, kind);
            return;
        }
        if (result instanceof TdApi.Message) {
            handleSentMessage(request, (TdApi.Message) result, kind);
            return;
        }
        // Any other result type, such as a plain acknowledgement, counts as success.
        recordSuccess(request);
    }

    public final void handleSentMessage(ForwardRequest request, TdApi.Message message, String kind) {
        // A failed state means TDLib rejected the message, and a null state means it was already
        // sent. Any other state means the message is still pending.
        TdApi.MessageSendingState sendingState = message.sendingState;
        if (sendingState instanceof TdApi.MessageSendingStateFailed) {
            TdApi.Error error = ((TdApi.MessageSendingStateFailed) sendingState).error;
            AppEventLogger.logSendError(kind, error.message, error.code);
            reportFailure(request, FailureReasons.fromError(error.code, error.message));
            return;
        }
        if (sendingState == null) {
            recordSuccess(request);
            return;
        }
        // Still pending: match with an outcome that may already have arrived, else wait for it
        PendingForwards pending = this.pendingForwards;
        Object outcome;
        // Under the lock, exactly one side sees the other: if the outcome came first it is taken
        // out here, and otherwise the request is parked for resolve to find.
        synchronized (pending) {
            MessageKey key = new MessageKey(message.chatId, message.id);
            outcome = pending.outcomes.remove(key);
            if (outcome == null) {
                pending.requests.put(key, request);
            }
        }
        SendOutcome sendOutcome = (SendOutcome) outcome;
        if (sendOutcome != null) {
            handleOutcome(request, sendOutcome);
        }
    }

    public final void showForegroundNotification() {
        // Broadcasts the state change before rebuilding, and every caller's rebuild goes through
        // here.
        ForwardingUtils.notifyStateChanged(getBaseContext());
        Intent activityIntent = new Intent(this, MainActivity.class);
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 means later calls reuse and update the same PendingIntent rather than
        // creating a new one.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, activityIntent, PendingIntent.FLAG_IMMUTABLE);
        Intent stopIntent = new Intent(this, TDService.class);
        stopIntent.setAction(STOP_ACTION);
        // FLAG_CANCEL_CURRENT replaces the stop action's PendingIntent each time the notification
        // is rebuilt.
        PendingIntent stopIntentPending = PendingIntent.getService(this, 0, stopIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        PremiumManager.getApp();
        FrequencyCap cap = FrequencyCap.INSTANCE;
        long now = System.currentTimeMillis();
        int usedToday;
        synchronized (cap) {
            // The first read is only tested for -1. The displayed count comes from the second
            // read, and a reset window makes either value 0. Example: usedToday 7 in an unreset
            // window shows "Today 7".
            if (FrequencyCap.isWindowReset(now)) {
                usedToday = 0;
            } else {
                usedToday = AppPrefs.usedToday;
            }
        }
        int todayCount;
        if (usedToday == -1) {
            todayCount = 0;
        } else {
            PremiumManager.getApp();
            long now1 = System.currentTimeMillis();
            synchronized (cap) {
                if (FrequencyCap.isWindowReset(now1)) {
                    todayCount = 0;
                } else {
                    todayCount = AppPrefs.usedToday;
                }
            }
        }

        // Shows only this run's successes, not the saved total.
        String sentText = getString(R.string.message_sent) + " " + sentCounter.get();

        NotificationBuilder builder = new NotificationBuilder(this, getString(R.string.channel_id));
        BitmapFactory.Options bmpOpts = new BitmapFactory.Options();
        // A sample size of 4 decodes the launcher bitmap at a quarter of its width and height,
        // which keeps the large icon small.
        bmpOpts.inSampleSize = 4;
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_blue_messages, bmpOpts));
        builder.notification.icon = R.drawable.ic_stat_near_me;
        builder.contentTitle = NotificationBuilder.limitLength(getString(R.string.repeater_is_working));
        builder.contentText = NotificationBuilder.limitLength(sentText);
        builder.infoText = NotificationBuilder.limitLength(getString(R.string.today) + " " + todayCount);
        builder.setOngoing();
        // Silent
        builder.notification.defaults = 0;
        builder.contentIntent = contentIntent;
        builder.actions.add(new NotificationAction(R.drawable.stop, getString(R.string.stop), stopIntentPending));
        // A recorded failure adds its count as sub-text and expands the text with the failure's
        // description.
        ForwardFailure lastFailure = (ForwardFailure) SharedDefaults.failureFlow.state.getValue();
        if (lastFailure != null) {
            String contentText = sentText + '\n';
            String failedText = getString(R.string.forward_failed_count, Integer.valueOf(lastFailure.count));
            builder.subText = NotificationBuilder.limitLength(failedText);
            BigTextStyle style = new BigTextStyle();
            style.bigText = NotificationBuilder.limitLength(contentText + lastFailure.describe(this));
            builder.setStyle(style);
        }
        Notification notification = builder.build();
        try {
            // Below API 34 startForeground is called directly with the fixed id; later releases go
            // through ForegroundCompat.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(NOTIFICATION_ID, notification);
            } else {
                ForegroundCompat.startForeground(this, notification);
            }
            isForeground = true;
        } catch (Exception e) {
            // Keeping isForeground false tells the success and failure paths not to rebuild, and
            // lets onCreate set up the periodic timer.
            isForeground = false;
            Log.e("TDService", "startForeground failed: " + e.getMessage(), e);
        }
    }

    // Opens enabled source chats and closes the ones no longer enabled
    public final void syncOpenChats() {
        // Example: openChats {1, 2} with enabled sources {2, 3} closes chat 1 and removes it, then
        // sends OpenChat for chat 3; the ChatCallback handles the response for chat 3.
        Set openedChats = this.openChats;
        Map chats = AppPrefs.sourceChats;
        if (chats == null) chats = new LinkedHashMap<>();
        LinkedHashMap<Object, Object> enabledChats = new LinkedHashMap<>();
        for (Map.Entry<Object, Object> entry : (Set<Map.Entry<Object, Object>>) chats.entrySet()) {
            if ((Boolean) entry.getValue()) {
                enabledChats.put(entry.getKey(), entry.getValue());
            }
        }
        Set<Object> enabledChatIds = enabledChats.keySet();
        for (Number id : (Set<Number>) SetUtils.minus(openedChats, enabledChatIds)) {
            long chatId = id.longValue();
            PremiumManager.getApp().getTdClient().client.send(new TdApi.CloseChat(chatId), new ResultHandler((byte) 17));
            // chatId boxes to Long, matching the element type of openChats.
            openedChats.remove(chatId);
        }
        for (Number id : (Set<Number>) SetUtils.minus(enabledChatIds, openedChats)) {
            long chatId = id.longValue();
            TdClient td = PremiumManager.getApp().getTdClient();
            ChatCallback callback = new ChatCallback(this, chatId, (byte) 3);
            td.client.send(new TdApi.OpenChat(chatId), new DispatchAdapter(callback, (byte) 22));
        }
    }

    public final void reportFailure(ForwardRequest request, FailureReason reason) {
        App app = PremiumManager.getApp();

        // Give back the quota charged for this forward
        QuotaUsage usage = request.quota;
        FrequencyCap cap = FrequencyCap.INSTANCE;
        long nowMs = System.currentTimeMillis();
        synchronized (cap) {
            boolean isCurrentDay = !FrequencyCap.isWindowReset(nowMs) && AppPrefs.quotaDay == usage.day;
            if (usage.dailyCount > 0 && isCurrentDay) {
                // Clamped at zero. Example: usedToday 10 with dailyCount 1 becomes 9.
                int newUsed = AppPrefs.usedToday - usage.dailyCount;
                if (newUsed < 0) newUsed = 0;
                AppPrefs.usedToday = newUsed;
                AppPrefs.save(new IntEvent(newUsed, (byte) 7));
                // Once quota is available again, a limit mark for the current or a later day is
                // cleared.
                if (cap.getAvailable(nowMs) > 0 && AppPrefs.limitReachedDay >= AppPrefs.quotaDay) {
                    AppPrefs.limitReachedDay = 0L;
                    AppPrefs.save(new TimestampEvent(0L, (byte) 5));
                }
            }
            // Bonus credit is returned to pending only while the bonus has not expired.
            // bonusUsedToday is lowered only for a charge made on the current day.
            if (usage.bonusCount > 0 && AppPrefs.bonusExpiresAt > nowMs) {
                int pending = AppPrefs.bonusPending = cap.getPendingCount(nowMs) + usage.bonusCount;
                AppPrefs.save(new IntEvent(pending, (byte) 10));
                if (isCurrentDay) {
                    int fi = AppPrefs.bonusUsedToday - usage.bonusCount;
                    if (fi < 0) fi = 0;
                    AppPrefs.bonusUsedToday = fi;
                    AppPrefs.save(new IntEvent(fi, (byte) 6));
                }
            }
        }

        // Notify listeners of the new remaining count
        for (AuthCallbacks c : app.authListeners) {
            c.onRemainingChanged(App.remainingMessages());
        }

        String sourceTitle = chatTitle(request.task.message.chatId);
        String targetTitle = chatTitle(request.task.targetChatId);
        // The failure count grows for every failure in the run and is reset by onCreate.
        ForwardFailure failure = new ForwardFailure(reason, sourceTitle, targetTitle, SharedDefaults.failureCount.incrementAndGet());
        SharedDefaults.lastFailure.updateState(null, failure);
        if (isForeground) {
            showForegroundNotification();
        }
    }

    public final void recordSuccess(ForwardRequest request) {
        // Each success increments both counters. For edited copies, the edited count goes up as
        // well.
        sentCount = sentCounter.incrementAndGet();
        if (request.editedCopy) unflushedEditedCount.incrementAndGet();
        // Count the days on which something was forwarded
        long nowMillis = System.currentTimeMillis();
        // Local day number: epoch milliseconds plus the zone offset, divided by a day. Example:
        // with a +3 h offset, 19000 days plus 80,000,000 ms gives day 19001. activeDays goes up
        // once per new local day.
        long todayDay = Math.floorDiv(nowMillis + TimeZone.getDefault().getOffset(nowMillis), 86_400_000L);
        if (todayDay != AppPrefs.lastActiveDay) {
            AppPrefs.lastActiveDay = todayDay;
            AppPrefs.save(new TimestampEvent(todayDay, (byte) 11));
            int count = ++AppPrefs.activeDays;
            AppPrefs.save(new IntEvent(count, (byte) 12));
        }
        // Flush counters every 50 messages
        if (unflushedCount.incrementAndGet() >= 50) {
            flushCounters();
        }

        // Analytics: first successful forward since login
        long loginTime = AppPrefs.loginTime;
        // Flag bit 4 makes first_forward happen at most once, since both branches set it.
        // totalForwarded grows only at flush time, so unflushed successes do not count as earlier
        // forwards.
        if (loginTime != 0L && (AppPrefs.reportedFlags & 4) == 0) {
            if (AppPrefs.totalForwarded > 0) {
                // Already forwarded before; only mark as reported
                AppPrefs.setFlag(4);
            } else {
                AppPrefs.setFlag(4);
                long now = System.currentTimeMillis();
                // Integer division truncates. Example: 125,400 ms since start gives 125 seconds.
                int secondsSince = startedAt > 0L ? (int) ((now - startedAt) / 1000L) : -1;
                int minutesSinceLogin = (int) ((now - loginTime) / 60_000L);
                Bundle bundle = new Bundle();
                bundle.putInt("seconds_since_start", secondsSince);
                bundle.putInt("minutes_since_login", minutesSinceLogin);
                AppEventLogger.logEvent("first_forward", bundle);
            }
        }

        if (isForeground) {
            showForegroundNotification();
        }
    }

    public final void flushCounters() {
        // Both counters are read and zeroed atomically, so successes recorded during the flush
        // fall into the next batch.
        int count = unflushedCount.getAndSet(0);
        int editedCount = unflushedEditedCount.getAndSet(0);
        if (count <= 0) return;

        // Log analytics event
        int isPremium = PremiumManager.getApp().isPremium ? 1 : 0;
        // As in onCreate, a failed exemption lookup reports exempt (1).
        int isBatteryExempt = 1;
        try {
            PowerManager pmMgr = (PowerManager) getSystemService(POWER_SERVICE);
            if (pmMgr != null) isBatteryExempt = pmMgr.isIgnoringBatteryOptimizations(getPackageName()) ? 1 : 0;
        } catch (Exception e) { isBatteryExempt = 1; }
        Bundle bundle = new Bundle();
        bundle.putInt("count", count);
        bundle.putInt("edited_count", editedCount);
        bundle.putInt("is_premium", isPremium);
        bundle.putInt("is_battery_exempt", isBatteryExempt);
        AppEventLogger.logEvent("messages_forwarded", bundle);

        // The flushed count is added to the saved total that recordSuccess checks for the
        // first_forward event.
        int total = AppPrefs.totalForwarded += count;
        AppPrefs.save(new IntEvent(total, (byte) 15));
    }
}
