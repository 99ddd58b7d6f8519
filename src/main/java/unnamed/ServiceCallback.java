package unnamed;

import android.util.Log;

import com.teldaria.app.t_forwarder2.App;
import com.teldaria.app.t_forwarder2.TDService;

import io.reactivex.Observable;

import java.util.concurrent.CopyOnWriteArrayList;

import org.drinkless.tdlib.TdApi;

/**
 * The forwarding service's timer and loop steps, picked by kind: 0 refreshes the notification
 * until the service is in the foreground, 1 tells whether a forward is queued, 2 sends the next
 * queued forward and gives the stream of its result, 3 hands a result to the service, 4 is the
 * periodic status update.
 */
public class ServiceCallback implements ForwardTarget {
    // Longest text a message may hold; a copy whose rules make it longer is sent unchanged
    private static final int MAX_TEXT_LENGTH = 4096;
    public final TDService service;
    public final byte kind;

    public ServiceCallback(TDService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 4, and any kind without its own case, runs the status update in default.
        switch (kind) {
            case 0:
                service.showForegroundNotification();
                // The refresh comes first, so the tick that disposes the timer still shows the
                // notification once more.
                if (service.isForeground && service.notificationTimer != null) {
                    Disposables.dispose(service.notificationTimer);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // The queue is always locked on itself, here and in sendNext. The answer can still
                // be stale by the time the caller acts on it.
                synchronized (service.forwardQueue) {
                    return Boolean.valueOf(!service.forwardQueue.isEmpty());
                }
            case 2:
                return sendNext();
            case 3: {
                ValuePair pair = (ValuePair) value;
                // A throw here would end the whole loop, so it is only logged
                try {
                    // Expects the pair built in sendNext: the ForwardRequest first, the TDLib
                    // reply second.
                    service.handleSendResult((ForwardRequest) pair.first, (TdApi.Object) pair.second);
                } catch (RuntimeException e) {
                    Log.e("TDService", "forward result handling failed", e);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                ForwardingUtils.notifyStateChanged(service);
                if (service.isForeground) {
                    service.showForegroundNotification();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    // Takes the oldest queued forward, charges the quota and sends it; one forward per tick
    private EventStream sendNext() {
        ForwardTask task;
        synchronized (service.forwardQueue) {
            if (service.forwardQueue.isEmpty()) return EmptyStream.INSTANCE;
            // remove(0) takes the oldest entry, so forwards go out in the order they were queued.
            task = service.forwardQueue.remove(0);
        }
        TdApi.Message message = task.message;
        // The message is recorded before the rules and the quota are applied, so it stays recorded
        // even when a return below sends nothing.
        service.forwardedMessages.add(new ValuePair(message.chatId, message.id));
        TdApi.MessageSendOptions options = new TdApi.MessageSendOptions();
        options.disableNotification = false;
        options.fromBackground = true;
        options.onlyPreview = false;
        // Traditional forwarding keeps the author header; otherwise a copy is sent, and a copied
        // text message gets the text rules
        boolean sendCopy = !AppPrefs.traditionalForwarding;
        TdApi.FormattedText edited = null;
        if (sendCopy && message.content instanceof TdApi.MessageText) {
            edited = TextEntityFormatter.applyFormatRules(((TdApi.MessageText) message.content).text,
                    FormatSettings.fromPrefs(), MAX_TEXT_LENGTH);
            // A null result sends the original through ForwardMessages. Only a non-null result
            // becomes a new text message.
            if (edited != null && edited.text.isEmpty()) {
                // The rules removed the whole text: nothing is left to send
                return EmptyStream.INSTANCE;
            }
        }
        App app = PremiumManager.getApp();
        // The quota is charged before anything is sent. The usage travels in the ForwardRequest,
        // so the result handler gets it along with the reply.
        QuotaUsage usage = ForwardingUtils.chargeQuota(app.isPremium);
        if (usage == null) {
            // No free or bonus message left: the limit stops the service, as in onNewMessage
            AppEventLogger.log("TDService stopping: message limit reached while sending");
            synchronized (service.forwardQueue) {
                // The queue is emptied under its lock before cleanup, so a later tick finds
                // nothing to send.
                service.forwardQueue.clear();
            }
            service.cleanup();
            TDService.stoppedByLimit = true;
            app.onLimitReached();
            service.stopSelf();
            return EmptyStream.INSTANCE;
        }
        for (AuthCallbacks c : (CopyOnWriteArrayList<AuthCallbacks>) app.authListeners) {
            c.onRemainingChanged(App.remainingMessages());
        }
        // Premium users never reach this check. The listeners above have already been told the new
        // count.
        if (!app.isPremium && App.remainingMessages() <= 0) {
            // This was the last message left: the limit notification offers a rewarded ad
            app.onLimitReached();
        }
        ForwardRequest request = new ForwardRequest(task, usage, edited != null);
        TdApi.Function function;
        if (edited != null) {
            function = new TdApi.SendMessage(task.targetChatId, 0L, options, new TdApi.InputMessageText(edited, false));
        } else {
            function = new TdApi.ForwardMessages(task.targetChatId, 0L, message.chatId,
                    new long[]{message.id}, options, sendCopy, false);
        }
        TdClient td = app.getTdClient();
        // Observable.create is lazy: nothing is sent until subscription, and each subscription
        // sends the request again.
        Observable<Object> result = Observable.create(emitter -> {
            try {
                td.client.send(function, reply -> {
                    // Exactly one value, then completion.
                    emitter.onNext(new ValuePair(request, reply));
                    emitter.onComplete();
                });
            } catch (RuntimeException e) {
                // Never an error on the stream: that would end the forwarding loop
                Log.e("TDService", "forward request failed", e);
                // A request that never went out has its failure reported here. The stream then
                // ends empty, so kind 3 never sees this request.
                service.reportFailure(request, FailureReason.OTHER);
                emitter.onComplete();
            }
        });
        return new EventStream(result);
    }
}
