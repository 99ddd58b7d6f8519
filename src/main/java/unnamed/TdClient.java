/*
 * Wraps one TDLib Client for an Android app and keeps the session state that its updates describe.
 * The constructor creates the client, registers log and exception handlers and reports network
 * changes. onUpdate dispatches each TDLib object by constructor into concurrent caches of users,
 * groups, chats and per-list chat orders, and forwards messages and send results to AuthCallbacks.
 * onAuthorizationState steps through login: it sends library parameters once and hands phone,
 * code, password and QR steps to the callbacks. On Closed it swaps in a fresh Client and clears
 * the chat state, so the send helpers here reach whichever client the field holds at call time.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.utils.API_;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

/**
 * Shared fields are volatile or concurrent maps so that values written from TDLib handler threads
 * are visible to other threads that read them.
 */
public final class TdClient {

    /* ---------------- SHARED -------------------------------------------------------------- */

    public final Context context;
    /**
     * Every login step that needs the user, plus incoming messages and send results, is passed out
     * through this object.
     */
    public final AuthCallbacks callbacks;

    /**
     * Not final because the Closed branch replaces it with a new Client; code that keeps its own
     * reference to an old Client would keep talking to the closed one.
     */
    public volatile Client client;
    /** Authorization stage polled by #getAuthStage. */
    public volatile TdApi.AuthorizationState authState;

    /**
     * Set true only when the state reaches Ready and cleared on LoggingOut and Closing; the Closed
     * branch leaves it unchanged.
     */
    public volatile boolean authorized;
    /**
     * Keeps SetTdlibParameters from being sent twice when WaitTdlibParameters is handled again,
     * for example on a null re-run; Closed resets it so the new client gets its own parameters.
     */
    public volatile boolean parametersSent;

    /* ---------------- CACHES ------------------------------------------------------------- */

    public final ConcurrentHashMap<Long, TdApi.User> users = new ConcurrentHashMap<>();

    /**
     * Keyed by basic group id; each UpdateBasicGroup replaces the whole entry, and Closed does not
     * clear it.
     */
    public final ConcurrentHashMap<Long, TdApi.BasicGroup> basicGroups = new ConcurrentHashMap<>();
    /**
     * Keyed by supergroup id and replaced whole on each UpdateSupergroup; Closed does not clear
     * it.
     */
    public final ConcurrentHashMap<Long, TdApi.Supergroup> supergroups = new ConcurrentHashMap<>();
    /**
     * Keyed by an int because TdApi.SecretChat ids are ints, unlike the long ids of the other
     * caches.
     */
    public final ConcurrentHashMap<Integer, TdApi.SecretChat> secretChats = new ConcurrentHashMap<>();

    /**
     * Filled by UpdateNewChat; after that only hasProtectedContent is patched in place. Cleared on
     * Closed.
     */
    public final ConcurrentHashMap<Long, TdApi.Chat> chats = new ConcurrentHashMap<>();
    /**
     * Chat id to its order in the main list; an entry exists only while the order is nonzero, and
     * getChatIds sorts by these values.
     */
    public final ConcurrentHashMap<Long, Long> mainChatOrders = new ConcurrentHashMap<>();
    /**
     * Same rule as the main map, for the archive list only; other chat lists are never stored.
     */
    public final ConcurrentHashMap<Long, Long> archiveChatOrders = new ConcurrentHashMap<>();

    /** Tracks which chat lists have already been loaded to avoid redundant loadChats RPCs. */
    public volatile boolean mainChatsLoaded;
    /**
     * When the flag for a list is true, loadChats skips the request and runs the follow-up at
     * once; Closed resets both flags.
     */
    public volatile boolean archiveChatsLoaded;

    /* ---------------- CONNECTION STATE -------------------------------------------------- */

    public final ObservableState connectionState = new ObservableState(ConnectionState.READY);
    /**
     * Holds the same object as connectionState, so observers of either see the same value.
     */
    public final ObservableState connectionStateFlow = connectionState;

    /**
     * Full-info caches are filled only from update events and, unlike the chat maps, survive the
     * Closed reset.
     */
    public final ConcurrentHashMap<Long, TdApi.UserFullInfo> userFullInfos = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Long, TdApi.BasicGroupFullInfo> basicGroupFullInfos = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Long, TdApi.SupergroupFullInfo> supergroupFullInfos = new ConcurrentHashMap<>();

    /* ---------------- CTOR -------------------------------------------------------------- */

    public TdClient(Context context, AuthCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
        // One update handler and two exception handlers, each built with a byte tag; the Closed
        // branch builds the replacement client the same way with other tags.
        client = Client.create(new TdUpdateHandler(this, (byte) 0), new TdExceptionHandler(this, (byte) 0), new TdExceptionHandler(this, (byte) 1));
        // Static and process-wide: it installs a handler for TDLib log messages whose verbosity is
        // at most 1.
        Client.setLogMessageHandler(1, new TdUpdateHandler(this, (byte) 1));

        // Report the current network to TDLib and follow default network changes.
        Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The instanceof test turns a missing or unexpected service into null, and then the
        // constructor stops before any network type is reported or any callback registered.
        ConnectivityManager connectivityManager = service instanceof ConnectivityManager ? (ConnectivityManager) service : null;
        if (connectivityManager == null) return;
        try {
            // With no active network, TDLib is told NetworkTypeNone up front; when a network
            // exists, nothing is sent from here.
            if (connectivityManager.getActiveNetwork() == null) {
                client.send(new TdApi.SetNetworkType(new TdApi.NetworkTypeNone()), new ResultLogger((byte) 17));
            }
            // The callback keeps a reference to this TdClient and the manager, and it is not
            // unregistered anywhere in this class.
            connectivityManager.registerDefaultNetworkCallback(new DefaultNetworkCallback(this, connectivityManager));
        } catch (Exception e) {
            // Any failure here is only logged and reported; the client stays usable and just
            // receives no network type changes.
            Log.e("TDHelper", "registerDefaultNetworkCallback failed", e);
            Analytics.log("registerDefaultNetworkCallback failed: " + e.getMessage());
        }
    }

    /**
     * Records a new state and acts on it. A null argument keeps the stored state and runs its
     * branch again, which can re-prompt the UI. If nothing was ever stored, ctor is 0, the name
     * becomes "unknown_null" and the final else prints it as unsupported.
     */
    public final void onAuthorizationState(TdApi.AuthorizationState authorizationState) {
        if (authorizationState != null) {
            this.authState = authorizationState;
        }
        // The constructor is logged as a raw int, so this line does not show the readable name
        // built below.
        Analytics.log("auth state -> " + (this.authState != null ? this.authState.getConstructor() : null));

        TdApi.AuthorizationState state = this.authState;
        // A value of 0 matches none of the branches below, so no known state name is picked.
        int ctor = state != null ? state.getConstructor() : 0;

        String stateName;
        if (ctor == TdApi.AuthorizationStateWaitTdlibParameters.CONSTRUCTOR) stateName="wait_tdlib_parameters";
        else if (ctor == TdApi.AuthorizationStateWaitPhoneNumber.CONSTRUCTOR) stateName="wait_phone_number";
        else if (ctor == TdApi.AuthorizationStateWaitEmailAddress.CONSTRUCTOR) stateName="wait_email_address";
        else if (ctor == TdApi.AuthorizationStateWaitEmailCode.CONSTRUCTOR) stateName="wait_email_code";
        else if (ctor == TdApi.AuthorizationStateWaitCode.CONSTRUCTOR) stateName="wait_code";
        else if (ctor == TdApi.AuthorizationStateWaitOtherDeviceConfirmation.CONSTRUCTOR) stateName="wait_other_device_confirmation";
        else if (ctor == TdApi.AuthorizationStateWaitRegistration.CONSTRUCTOR) stateName="wait_registration";
        else if (ctor == TdApi.AuthorizationStateWaitPassword.CONSTRUCTOR) stateName="wait_password";
        else if (ctor == TdApi.AuthorizationStateReady.CONSTRUCTOR) stateName="ready";
        else if (ctor == TdApi.AuthorizationStateLoggingOut.CONSTRUCTOR) stateName="logging_out";
        else if (ctor == TdApi.AuthorizationStateClosing.CONSTRUCTOR) stateName="closing";
        else if (ctor == TdApi.AuthorizationStateClosed.CONSTRUCTOR) stateName="closed";
        else stateName= "unknown_" + (state != null ? Integer.valueOf(ctor) : null);

        Bundle stateParams = new Bundle();
        stateParams.putString("state", stateName);
        // The readable name goes to analytics as the "state" parameter of one event per call,
        // including repeated calls with the same state.
        Analytics.logEvent("auth_state_changed", stateParams);

        TdApi.AuthorizationState currentState = this.authState;
        // Reads the field again instead of reusing state, so the action below follows whatever the
        // field holds at this point.
        int constructor = currentState != null ? currentState.getConstructor() : 0;

        if (constructor == TdApi.AuthorizationStateWaitTdlibParameters.CONSTRUCTOR) {
            if (!parametersSent) {
                parametersSent = true;
                TdApi.SetTdlibParameters params = new TdApi.SetTdlibParameters();
                // Stores the database under the app's private files directory in a "tdlib" folder,
                // so the session persists across app restarts.
                params.databaseDirectory = context.getFilesDir().getAbsolutePath() + "/tdlib";
                params.useMessageDatabase = true;
                params.useSecretChats = true;
                // The application id and hash are read from API_ each time parameters are sent.
                params.apiId = API_.ID();
                params.apiHash = API_.HASH();
                params.systemLanguageCode = Locale.getDefault().getLanguage();
                // DEVICE and MODEL are joined with no separator, so device "x1" and model "Y2"
                // give "x1Y2".
                params.deviceModel = Build.DEVICE + Build.MODEL;
                params.systemVersion = Build.VERSION.RELEASE;
                params.applicationVersion = "1.11.30";
                // After this request succeeds, TDLib reports the next step as a new
                // authorization-state update, which re-enters this method.
                client.send(params, new AuthResultHandler(callbacks));
            }
        } else if (constructor == TdApi.AuthorizationStateWaitPhoneNumber.CONSTRUCTOR) {
            callbacks.onLoginRequired();
        } else if (constructor == TdApi.AuthorizationStateWaitEmailAddress.CONSTRUCTOR) {
            callbacks.showMessage("This is not implemented, please send me email to dev@app.example and I'll add code here :)");
        } else if (constructor == TdApi.AuthorizationStateWaitEmailCode.CONSTRUCTOR) {
            callbacks.showMessage("This is not implemented, please send me email to dev@app.example and I'll add code here :)");
        } else if (constructor == TdApi.AuthorizationStateWaitCode.CONSTRUCTOR) {

            // The constructor check above guarantees the stored state is a WaitCode, so the cast
            // succeeds.
            TdApi.AuthorizationStateWaitCode waitCodeState = (TdApi.AuthorizationStateWaitCode) this.authState;
            TdApi.AuthenticationCodeInfo codeInfo = waitCodeState.codeInfo;
            Log.d("TDHelper", "codeInfo: type=" + codeInfo.type + " nextType=" + codeInfo.nextType + " timeout=" + codeInfo.timeout);

            // The code type is classified twice, first into an analytics label and then into user
            // text: Sms, SmsWord and SmsPhrase count as sms; Call, FlashCall and MissedCall count
            // as call; anything else is other.
            final TdApi.AuthenticationCodeType authenticationCodeType = codeInfo.type;
            String codeTypeLabel;
            if (authenticationCodeType instanceof TdApi.AuthenticationCodeTypeTelegramMessage) {
                codeTypeLabel = "telegram_message";
            } else if (authenticationCodeType instanceof TdApi.AuthenticationCodeTypeSms
                    || authenticationCodeType instanceof TdApi.AuthenticationCodeTypeSmsWord
                    || authenticationCodeType instanceof TdApi.AuthenticationCodeTypeSmsPhrase) {
                codeTypeLabel = "sms";
            } else if (authenticationCodeType instanceof TdApi.AuthenticationCodeTypeCall
                    || authenticationCodeType instanceof TdApi.AuthenticationCodeTypeFlashCall
                    || authenticationCodeType instanceof TdApi.AuthenticationCodeTypeMissedCall) {
                codeTypeLabel = "call";
            }else{
                codeTypeLabel = "other";
            }
            Bundle codeParams = new Bundle();
            codeParams.putString("code_type", codeTypeLabel);
            Analytics.logEvent("login_code_sent", codeParams);

            // A plus sign is prepended to the number, so "123" becomes "+123" before it is
            // formatted into the string resource.
            String phone = "+".concat(codeInfo.phoneNumber);
            String codeText;
            if (authenticationCodeType instanceof TdApi.AuthenticationCodeTypeTelegramMessage) {
                codeText = context.getString(R.string.code_sent_via_telegram_message, phone);
            } else if (authenticationCodeType instanceof TdApi.AuthenticationCodeTypeSms
                    || authenticationCodeType instanceof TdApi.AuthenticationCodeTypeSmsWord
                    || authenticationCodeType instanceof TdApi.AuthenticationCodeTypeSmsPhrase) {
                codeText = context.getString(R.string.code_sent_via_sms, phone);
            } else if (authenticationCodeType instanceof TdApi.AuthenticationCodeTypeCall
                    || authenticationCodeType instanceof TdApi.AuthenticationCodeTypeFlashCall
                    || authenticationCodeType instanceof TdApi.AuthenticationCodeTypeMissedCall) {
                codeText = context.getString(R.string.code_sent_via_call, phone);
            } else {
                codeText = context.getString(R.string.code_sent_generic, phone);
            }

            // The timeout is passed through unchanged, and a non-null nextType becomes true to
            // mark that another delivery method is available.
            callbacks.onCodeRequested(
                    codeInfo.timeout,
                    codeText,
                    codeInfo.nextType != null
            );
        } else if (constructor == TdApi.AuthorizationStateWaitOtherDeviceConfirmation.CONSTRUCTOR) {
            // The confirmation link is handed to the UI as is, for display as a QR code.
            String link = ((TdApi.AuthorizationStateWaitOtherDeviceConfirmation) this.authState).link;
            callbacks.onQrLink(link);
        } else if (constructor == TdApi.AuthorizationStateWaitRegistration.CONSTRUCTOR) {
            // New accounts are registered with placeholder names.
            client.send(
                    new TdApi.RegisterUser("FirstN","SecondN", false),
                    new AuthResultHandler(callbacks));
        } else if (constructor == TdApi.AuthorizationStateWaitPassword.CONSTRUCTOR) {
            // The password itself is expected back through a later request, not from this call.
            callbacks.onPasswordRequired();

        } else if (constructor == TdApi.AuthorizationStateReady.CONSTRUCTOR) {
            // Set before onAuthorized runs, so code called from that callback already sees true.
            authorized = true;
            // Self-heal for existing sessions: if there's no saved phone,
            // backfill it from GetMe.
            if (StringsKt.isBlank(AppPrefs.phoneNumber())) {
                Analytics.log("authorized with no saved phone - backfilling from GetMe");
                // The GetMe reply goes to ResultLogger with tag 16; send does not wait, so
                // onAuthorized runs before that reply arrives.
                client.send(new TdApi.GetMe(),
                        new ResultLogger((byte) 16));
            }
            callbacks.onAuthorized();
        } else if (constructor == TdApi.AuthorizationStateLoggingOut.CONSTRUCTOR) {
            // LoggingOut and Closing both clear the flag and send the UI back to login; the two
            // statements run in different order but both finish before returning.
            authorized = false;
            callbacks.onLoginRequired();
            System.out.print("Logging out");
        } else if (constructor == TdApi.AuthorizationStateClosing.CONSTRUCTOR) {
            callbacks.onLoginRequired();
            authorized = false;
            System.out.print("Closing");
        } else if (constructor == TdApi.AuthorizationStateClosed.CONSTRUCTOR) {
            System.out.print("Closed");
            // A TDLib client cannot be reused after Closed, so a new one is created, and it starts
            // again at WaitTdlibParameters, which is why parametersSent is reset.
            client = Client.create(new TdUpdateHandler(this, (byte) 2), new TdExceptionHandler(this, (byte) 2), new TdExceptionHandler(this, (byte) 3));
            parametersSent = false;
            mainChatsLoaded = false;
            archiveChatsLoaded = false;
            // Only chats, chat orders and the load flags are reset; users, groups, secret chats
            // and full infos keep their entries.
            chats.clear();
            mainChatOrders.clear();
            archiveChatOrders.clear();
        } else {
            // The state is printed to standard error, and no action is taken for it.
            System.err.println("Unsupported authorization state:\n " + this.authState);
        }
    }

    public final void onUpdate(TdApi.Object obj) {
        // Every object is logged in full at debug level before dispatch; constructors without a
        // case are ignored after this line.
        Log.d("--> onClientIsReady", obj.toString());
        switch (obj.getConstructor()) {
            case TdApi.UpdateAuthorizationState.CONSTRUCTOR: {
                onAuthorizationState(((TdApi.UpdateAuthorizationState) obj).authorizationState);
                break;
            }
            case TdApi.UpdateConnectionState.CONSTRUCTOR: {
                TdApi.UpdateConnectionState update = (TdApi.UpdateConnectionState) obj;
                TdApi.ConnectionState tdState = update.state;
                ConnectionState state;
                // Each TDLib connection state maps to an enum value; any other state, including
                // TDLib's ready state, becomes READY.
                if (tdState instanceof TdApi.ConnectionStateWaitingForNetwork) state = ConnectionState.WAITING_FOR_NETWORK;
                else if (tdState instanceof TdApi.ConnectionStateConnectingToProxy) state = ConnectionState.CONNECTING_TO_PROXY;
                else if (tdState instanceof TdApi.ConnectionStateConnecting) state = ConnectionState.CONNECTING;
                else if (tdState instanceof TdApi.ConnectionStateUpdating) state = ConnectionState.UPDATING;
                else state = ConnectionState.READY;

                // Only a change is published and logged, so repeated identical updates do not
                // notify observers.
                if (connectionState.getValue() != state) {
                    connectionState.updateState(null, state);
                    Analytics.log("connection state -> ".concat(state.label));
                }
                break;
            }
            case TdApi.UpdateNewMessage.CONSTRUCTOR: {
                TdApi.Message message = ((TdApi.UpdateNewMessage) obj).message;
                // A null sendingState marks a message that is not a pending outgoing copy;
                // outgoing messages reach onNewMessage later, through UpdateMessageSendSucceeded.
                if (message.sendingState == null) {
                    callbacks.onNewMessage(message);
                }
                break;
            }
            case TdApi.UpdateChatHasProtectedContent.CONSTRUCTOR: {
                TdApi.UpdateChatHasProtectedContent update = (TdApi.UpdateChatHasProtectedContent) obj;
                // Updates for chats not yet in the cache are dropped, not queued.
                TdApi.Chat chat = chats.get(update.chatId);
                if (chat != null) {
                    chat.hasProtectedContent = update.hasProtectedContent;
                }
                break;
            }
            case TdApi.UpdateNewChat.CONSTRUCTOR: {
                TdApi.Chat chat = ((TdApi.UpdateNewChat) obj).chat;
                // A repeated UpdateNewChat replaces the cached chat, and both order maps are
                // rebuilt for it below.
                chats.put(chat.id, chat);
                long chatId = chat.id;
                TdApi.ChatPosition[] positions = chat.positions;
                // For each of the two order maps, the first position whose list maps to that map
                // is chosen; folder lists map to null and never match. For example, positions Main
                // 5 and Archive 0 store 5 in the main map and remove the chat from the archive
                // map.
                for (ConcurrentHashMap chatOrders : (List<ConcurrentHashMap>) ArraysKt.asList(new ConcurrentHashMap[]{mainChatOrders, archiveChatOrders})) {
                    TdApi.ChatPosition neededPosition = null;
                    if (positions != null) {
                        for (TdApi.ChatPosition position : positions) {
                            TdApi.ChatList list = position.list;
                            if (((list instanceof TdApi.ChatListMain) ? mainChatOrders : (list instanceof TdApi.ChatListArchive) ? archiveChatOrders : null) == chatOrders) {
                                neededPosition = position;
                                break;
                            }
                        }
                    }
                    // A missing position or a zero order means the chat is not in that list, so
                    // any old entry is removed.
                    if (neededPosition != null && neededPosition.order != 0L) {
                        chatOrders.put(chatId, neededPosition.order);
                    } else {
                        chatOrders.remove(chatId);
                    }
                }
                break;
            }
            case TdApi.UpdateChatPosition.CONSTRUCTOR: {
                TdApi.UpdateChatPosition update = (TdApi.UpdateChatPosition) obj;
                long chatId = update.chatId;
                TdApi.ChatPosition position = update.position;
                TdApi.ChatList list = position.list;
                ConcurrentHashMap<Long, Long> chatOrders = null;
                // Positions in lists other than main and archive leave both maps untouched.
                if (list instanceof TdApi.ChatListMain) {
                    chatOrders = mainChatOrders;
                } else if (list instanceof TdApi.ChatListArchive) {
                    chatOrders = archiveChatOrders;
                }
                if (chatOrders != null) {
                    if (position.order != 0L) {
                        chatOrders.put(chatId, position.order);
                    } else {
                        chatOrders.remove(chatId);
                    }
                }
                break;
            }
            case TdApi.UpdateUser.CONSTRUCTOR: {
                TdApi.UpdateUser update = (TdApi.UpdateUser) obj;
                // The new user object replaces the cached one whole.
                users.put(update.user.id, update.user);
                break;
            }
            case TdApi.UpdateUserStatus.CONSTRUCTOR: {
                TdApi.UpdateUserStatus update = (TdApi.UpdateUserStatus) obj;
                TdApi.User user = users.get(update.userId);
                // The status is written while holding the cached user's monitor.
                synchronized (user) { user.status = update.status; }
                break;
            }
            case TdApi.UpdateBasicGroup.CONSTRUCTOR: {
                TdApi.UpdateBasicGroup update = (TdApi.UpdateBasicGroup) obj;
                basicGroups.put(update.basicGroup.id, update.basicGroup);
                break;
            }
            case TdApi.UpdateSupergroup.CONSTRUCTOR: {
                TdApi.UpdateSupergroup update = (TdApi.UpdateSupergroup) obj;
                supergroups.put(update.supergroup.id, update.supergroup);
                break;
            }
            case TdApi.UpdateSecretChat.CONSTRUCTOR: {
                TdApi.UpdateSecretChat update = (TdApi.UpdateSecretChat) obj;
                // Keyed by the int secret-chat id, matching the map declared above.
                secretChats.put(update.secretChat.id, update.secretChat);
                break;
            }
            case TdApi.UpdateUserFullInfo.CONSTRUCTOR: {
                TdApi.UpdateUserFullInfo update = (TdApi.UpdateUserFullInfo) obj;
                // Each full-info update replaces the stored object for its id.
                userFullInfos.put(update.userId, update.userFullInfo);
                break;
            }
            case TdApi.UpdateBasicGroupFullInfo.CONSTRUCTOR: {
                TdApi.UpdateBasicGroupFullInfo update = (TdApi.UpdateBasicGroupFullInfo) obj;
                basicGroupFullInfos.put(update.basicGroupId, update.basicGroupFullInfo);
                break;
            }
            case TdApi.UpdateSupergroupFullInfo.CONSTRUCTOR: {
                TdApi.UpdateSupergroupFullInfo update = (TdApi.UpdateSupergroupFullInfo) obj;
                supergroupFullInfos.put(update.supergroupId, update.supergroupFullInfo);
                break;
            }
            case TdApi.UpdateMessageSendSucceeded.CONSTRUCTOR: {
                TdApi.UpdateMessageSendSucceeded success = (TdApi.UpdateMessageSendSucceeded) obj;
                // The send result is reported with the old temporary id and then delivered as a
                // new message, because UpdateNewMessage skipped the pending copy.
                callbacks.onMessageSendSucceeded(success.message, success.oldMessageId);
                callbacks.onNewMessage(success.message);
                break;
            }
            case TdApi.UpdateMessageSendFailed.CONSTRUCTOR: {
                TdApi.UpdateMessageSendFailed failed = (TdApi.UpdateMessageSendFailed) obj;
                // The error text and code go to analytics before the callback gets the failed
                // message.
                Analytics.logError("send", failed.error.message, failed.error.code);
                callbacks.onMessageSendFailed(failed.message, failed.oldMessageId, failed.error);
                break;
            }
        }
    }

    /* ---------------- PUBLIC API -------------------------------------------------------- */

    public final AuthStage getAuthStage() {
        // The setup and shutdown states, or no state at all, give TRANSITIONING; code, password,
        // registration and ready states fall through to OTHER.
        TdApi.AuthorizationState state = this.authState;
        // A boxed Integer lets null stand for no state yet, which counts as TRANSITIONING below.
        Integer constructor = state != null ? state.getConstructor() : null;
        if (constructor != null && constructor == TdApi.AuthorizationStateWaitPhoneNumber.CONSTRUCTOR) return AuthStage.PHONE_ENTRY;
        if (constructor != null && constructor == TdApi.AuthorizationStateWaitOtherDeviceConfirmation.CONSTRUCTOR) return AuthStage.QR_PENDING;
        if (constructor == null || constructor == TdApi.AuthorizationStateWaitTdlibParameters.CONSTRUCTOR
                || constructor == TdApi.AuthorizationStateLoggingOut.CONSTRUCTOR
                || constructor == TdApi.AuthorizationStateClosing.CONSTRUCTOR
                || constructor == TdApi.AuthorizationStateClosed.CONSTRUCTOR) {
            return AuthStage.TRANSITIONING;
        }
        return AuthStage.OTHER;
    }

    /**
     * Returns the chat IDs of the given order map, sorted.
     */
    public static final ArrayList<Long> getChatIds(ConcurrentHashMap<Long, Long> chatOrders) {
        // The comparator is built from a value selector, so the order comes from the stored chat
        // orders, and only the keys are returned. The concurrent map is read once into a sorted
        // list here.
        Iterable<Map.Entry<Long, Long>> entries = CollectionsKt.sortedWith(chatOrders.entrySet(), new SelectorComparator(new EntryValueSelector((byte) 14), (byte) 3));
        // collectionSizeOrDefault gives the real size for a collection and 10 otherwise, and it is
        // used only as the list's starting capacity.
        ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Map.Entry<Long, Long> entry : entries) {
            ids.add(entry.getKey());
        }
        return ids;
    }

    /**
     * Any list other than ChatListArchive uses the main flag, folder lists included. When that
     * flag is set, whatToDoNext runs at once on the calling thread; otherwise one LoadChats
     * request for up to 100 chats is sent. Its handler gets the list kind, the list and both
     * callbacks.
     */
    public final void loadChats(final TdApi.ChatList chatList, ChatLoadErrorHandler errorHandler, Provider whatToDoNext) {
        boolean isArchive = chatList instanceof TdApi.ChatListArchive;
        boolean alreadyLoaded = isArchive ? archiveChatsLoaded : mainChatsLoaded;
        if (alreadyLoaded) {
            whatToDoNext.invoke();
            return;
        }
        // Errors thrown while handling the result go to a ChatLoadErrorHandler that wraps the
        // caller's handler with tag 1.
        client.send(
                new TdApi.LoadChats(chatList, 100),
                new LoadChatsResultHandler(this, isArchive, whatToDoNext, chatList, errorHandler),
                new ChatLoadErrorHandler(errorHandler, (byte) 1));
    }

    /**
     * Counts down a shared counter: only the call that brings it to exactly zero filters and calls
     * back. With pending at 3, the first two calls return and the third reports. Chats whose id is
     * not in knownChatIds form the unknown list, and the callback gets both the full list and that
     * subset.
     */
    public static final void filterUnknownChats(AtomicInteger pending, ArrayList<TdApi.Chat> chats, ChatFilterCallback callback, ConcurrentHashMap.KeySetView<Long, ?> knownChatIds) {
        if (pending.decrementAndGet() == 0) {
            List<TdApi.Chat> unknown = new ArrayList<>();
            for (TdApi.Chat chat : chats) {
                if (!knownChatIds.contains(chat.id)) unknown.add(chat);
            }
            callback.onFiltered(chats, unknown);
        }
    }

    public final void updateNetworkType(ConnectivityManager connectivityManager, Network network) {
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        // Wi-Fi or Ethernet transport counts as Wi-Fi; null capabilities, for example for a
        // network that is already gone, fall to mobile.
        boolean isWifi = capabilities != null
                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
        TdApi.NetworkType networkType = isWifi
                ? new TdApi.NetworkTypeWiFi()
                : new TdApi.NetworkTypeMobile();
        // The reply goes to ResultLogger tag 17, the same one the constructor uses for
        // NetworkTypeNone.
        client.send(new TdApi.SetNetworkType(networkType),
                new ResultLogger((byte) 17));
    }

    public final void logOut(Client.ResultHandler resultHandler) {
        // The caller's handler gets the direct result, and the logout itself then shows up as
        // LoggingOut, Closing and Closed authorization updates.
        client.send(new TdApi.LogOut(), resultHandler, new LogOutExceptionHandler());
    }

    /* ---------------- ALIASES AND SEND HELPERS ------------------------------------------------- */

    /** Another name of connectionState. */
    public final ObservableState connectionStatus = connectionState;
    /** Callers that send through the wrapper reach the current client, which Closed replaces. */
    public final TdClient tdlibClient = this;

    public final void send(TdApi.Function query, Client.ResultHandler resultHandler) {
        // Reads the client field at call time, so after a Closed reset requests go to the
        // replacement client.
        client.send(query, resultHandler);
    }

    public final void send(TdApi.Function query, Client.ResultHandler resultHandler, Client.ExceptionHandler exceptionHandler) {
        // Same as the two-argument form, with exceptions from the result handler going to the
        // given handler.
        client.send(query, resultHandler, exceptionHandler);
    }

    /** Sends a login-screen request; an error answer reaches the callbacks' error handling. */
    public final void send(ClientRequest request) {
        // The request turns itself into a TDLib function, and its reply uses the same handler type
        // as the login steps above.
        client.send(request.toFunction(), new AuthResultHandler(callbacks));
    }

    /** The account's premium flag, as the chat-load time-out report reads it. */
    public final boolean isPremium() {
        // Reads a static flag from AppPrefs, not any field of a cached TDLib user.
        return AppPrefs.isPremium;
    }

}
