/*
 * Runs the main screen: it keeps the loaded chat lists, the source and destination selections and
 * the start/stop flow for forwarding, and it turns each MainIntent into a new MainUiState or a
 * one-off effect. dispatch sends a resume notice to onResumed and every other intent to
 * handleAction, which branches out to setScreen, loadChats, toggleChat, toggleWork and the prompt
 * handlers. Chat loads are numbered by loadRequestId: loadChats raises it and stores a job in
 * loadJob, and both result callbacks post to the main looper and drop any result that carries an
 * older id. Message counts, free-limit text and time updates pass through sendEvent, which folds
 * them into state, and each count update reschedules the countdown job. A start checks the
 * selections, publishes them through Analytics, starts the service and then asks for notification
 * permission; continueAfterPermission follows with the battery prompt.
 */
package com.teldaria.app.t_forwarder2.view_model;

import androidx.lifecycle.ViewModelKt;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.compose.ui.text.font.FontWeight;

import com.teldaria.app.t_forwarder2.App;
import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.TDService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.drinkless.tdlib.TdApi;

import unnamed.AdBonus;
import unnamed.AnalyticsEvents;
import unnamed.AppEventLogger;
import unnamed.Analytics;
import unnamed.AnnotatedRange;
import unnamed.ChatFilter;
import unnamed.ChatListCallback;
import unnamed.ArchiveChatsLoader;
import unnamed.ChatPickerCallback;
import unnamed.ChatSelection;
import unnamed.ChatSelectionSaved;
import unnamed.ChatsLoadTimeoutCoroutine;
import unnamed.ClearDestination;
import unnamed.ClearSource;
import unnamed.CollectionSizes;
import unnamed.CollectionUtils;
import unnamed.ColorsFacade;
import unnamed.ConnectionState;
import unnamed.DelayedInvocation;
import unnamed.DismissLogoutConfirm;
import unnamed.ShowLogoutConfirm;
import unnamed.DismissPrompt;
import unnamed.FlagSet;
import unnamed.ForwardingUtils;
import unnamed.FrequencyCap;
import unnamed.JobHandle;
import unnamed.LaunchedJob;
import unnamed.Launchers;
import unnamed.LoadChats;
import unnamed.LoadErrorHandler;
import unnamed.LogoutClick;
import unnamed.MainEffect;
import unnamed.MainIntent;
import unnamed.MainUiState;
import unnamed.MainViewModelBlock;
import unnamed.MessageCountUpdate;
import unnamed.NavigateTo;
import unnamed.NotificationPermissionRequested;
import unnamed.OemType;
import unnamed.OpenPaywall;
import unnamed.OpenPremium;
import unnamed.OpenSettings;
import unnamed.OpenSettingsScreen;
import unnamed.OpenSourceList;
import unnamed.OpenSources;
import unnamed.PlanList;
import unnamed.PlatformHelper;
import unnamed.PremiumController;
import unnamed.ResetFlag;
import unnamed.ScreenNames;
import unnamed.SessionClock;
import unnamed.SetTraditionalForwarding;
import unnamed.SettingChanged;
import unnamed.SettingsClick;
import unnamed.SharedDefaults;
import unnamed.ShowFreeLimit;
import unnamed.ShowMessage;
import unnamed.ShowRewardedAd;
import unnamed.BatteryOptimizationRequested;
import unnamed.SignatureVerifier;
import unnamed.SkipNotNow;
import unnamed.StopClick;
import unnamed.StringUtils;
import unnamed.StartStopClick;
import unnamed.BatteryPromptConfirm;
import unnamed.SurveyDismissed;
import unnamed.SurveySubmit;
import unnamed.TdCallbacks;
import unnamed.TdClient;
import unnamed.TextSpanStyle;
import unnamed.TextValue;
import unnamed.TimeUpdate;
import unnamed.ToggleDestination;
import unnamed.ToggleSource;
import unnamed.UnlockClick;
import unnamed.ViewAction;
import unnamed.WatchAdClick;
import unnamed.WatchAdLimit;

/**
 * The main screen's view model: turns user intents into state updates and one-off effects.
 */
public final class MainActivityViewModel extends MviViewModel<MainUiState, MainIntent, MainEffect> {

    /**
     * Taken from the application singleton at construction; loadChats uses it to request chats,
     * and the StopClick path uses it to log out.
     */
    public final TdClient tdClient;
    /**
     * Backing list of sourceSelection. onChatsLoaded refills it in place, so the selection keeps
     * pointing at the same list object.
     */
    public final ArrayList<TdApi.Chat> sourceChats;
    /**
     * Backing list of destinationSelection, filled from the second list passed to onChatsLoaded.
     */
    public final ArrayList<TdApi.Chat> destinationChats;
    /**
     * Source picker; its selected map of chat id to on/off is what toggleChat flips and toggleWork
     * checks before starting.
     */
    public final ChatSelection sourceSelection;
    public final ChatSelection destinationSelection;
    /**
     * Load generation counter. Each loadChats call raises it, and a result whose requestId no
     * longer matches it is ignored.
     */
    public int loadRequestId;
    /**
     * Job stored by the latest loadChats. A new load cancels the previous one, and both the
     * success and failure callbacks cancel it.
     */
    public LaunchedJob loadJob;
    /**
     * Set by loadChats and cleared only by a result carrying the current id, whether that result
     * is a success or a failure.
     */
    public boolean loadInProgress;
    /**
     * Taken from elapsedRealtime, so changes to the wall clock do not affect it.
     */
    public long loadStartTime;
    /**
     * Set only by a successful load and cleared at the start of every loadChats; a failed load
     * leaves it as it was.
     */
    public boolean chatListLoaded;
    /**
     * Pending countdown job from scheduleTimeUpdate; each call cancels it and may replace it.
     */
    public LaunchedJob minuteJob;
    public boolean isPaused;

    public MainActivityViewModel() {
        // super gets the initial state before any field of this object is assigned, which is why
        // createInitialState is static and reads only singletons.
        super(createInitialState());
        tdClient = PremiumController.getInstance().tdClient();
        sourceChats = new ArrayList<>();
        destinationChats = new ArrayList<>();
        // Both selections wrap the chat lists above and fresh empty maps; their picker callbacks
        // differ only in the byte tag, 3 for sources and 4 for destinations.
        sourceSelection = new ChatSelection(sourceChats, new HashMap<>(), new ChatPickerCallback(this, (byte) 3));
        destinationSelection = new ChatSelection(destinationChats, new HashMap<>(), new ChatPickerCallback(this, (byte) 4));

        PremiumController.getInstance();
        // Sets the free-limit text and the message count before the background blocks start;
        // updateMessageCount also arms the first countdown through scheduleTimeUpdate.
        showFreeLimit(App.getFreeLimit());
        PremiumController.getInstance();
        int messagesLeft = App.getMessagesLeft();
        PremiumController.getInstance();
        updateMessageCount(messagesLeft, FrequencyCap.INSTANCE.getResetTime(System.currentTimeMillis()));

        // Background work bound to the view model's scope
        Launchers.launch(ViewModelKt.getViewModelScope(this), null, new MainViewModelBlock(this, null, (byte) 0), 3);
        // The same launch is repeated with tags 1 to 3, so each MainViewModelBlock runs as its own
        // coroutine in the view model scope and ends with that scope.
        Launchers.launch(ViewModelKt.getViewModelScope(this), null, new MainViewModelBlock(this, null, (byte) 1), 3);
        Launchers.launch(ViewModelKt.getViewModelScope(this), null, new MainViewModelBlock(this, null, (byte) 2), 3);
        Launchers.launch(ViewModelKt.getViewModelScope(this), null, new MainViewModelBlock(this, null, (byte) 3), 3);
    }

    /**
     * Builds the first state from resources and Analytics alone: tab 0 is selected, the stats text
     * shows the loading message, and the forwarding flag and product id are read from Analytics.
     * The -1 in the survey-seconds position is the same value the survey handlers write back.
     */
    private static MainUiState createInitialState() {
        String statsDefault = PremiumController.getInstance().getString(R.string.loading_please_wait);
        String trialDescription = PremiumController.getInstance().getString(R.string.remove_the_limitation_blank);
        return new MainUiState(
                0, true, false,
                ConnectionState.READY, false, false, false,
                "", "",
                false, false,
                new TextValue(""),
                Analytics.traditionalForwarding,
                new TextValue(""), new TextValue(""),
                -1L, false,
                new ChatFilter(false, 25, 0, 3, 0, false, false),
                trialDescription, PlanList.EMPTY, Analytics.activeProductId,
                statsDefault, "", "",
                null, false, false,
                false,
                OemType.NONE, false,
                true, -1,
                false, null);
    }

    // Resolving a collection into the labels its chats carry, so an event can say which kinds of chats were picked
    public static String describeChatTypes(
            ArrayList<TdApi.Chat> list, Map<Long, Boolean> selection) {
        // First pass keeps, in list order, the chats whose entry in selection equals TRUE. Ids
        // that are missing from the map or set to FALSE are skipped, and ids that are in the map
        // but not in the list are never reached.
        ArrayList selected = new ArrayList();

        int length = list.size();

        for (int i = 0; i < length; i++) {
            TdApi.Chat chat = list.get(i);
            Boolean isSelected = selection.get(chat.id);

            if (SignatureVerifier.areEqual(isSelected, Boolean.TRUE)) {
                selected.add(chat);
            }
        }

        // The capacity hint comes from the size of the filtered list, so the label list is not
        // resized while it is filled.
        ArrayList types = new ArrayList(CollectionSizes.sizeOrDefault(selected, 10));

        int selectedCount = selected.size();

        for (int i = 0; i < selectedCount; i++) {
            Object element = selected.get(i);
            TdApi.ChatType type = ((TdApi.Chat) element).type;
            // Supergroups are split by isChannel into "channel" or "supergroup". Any chat type not
            // matched here becomes "other".
            String label = type instanceof TdApi.ChatTypePrivate
                    ? "private"
                    : type instanceof TdApi.ChatTypeBasicGroup
                    ? "group"
                    : type instanceof TdApi.ChatTypeSupergroup
                    ? ((TdApi.ChatTypeSupergroup) type).isChannel ? "channel" : "supergroup"
                    : type instanceof TdApi.ChatTypeSecret
                    ? "secret"
                    : "other";

            types.add(label);
        }

        // The LinkedHashSet drops duplicate labels and keeps them in first-seen order before they
        // are joined with commas. For example, a private chat, a channel and a second private chat
        // give "private,channel". With nothing selected the join is empty, so "unknown" is
        // returned instead.
        String joined = CollectionUtils.joinToString(CollectionUtils.toList(CollectionUtils.distinctValues(new LinkedHashSet(types))), ",", null, null, null, 62);
        return joined.length() == 0 ? "unknown" : joined;
    }

    // Logs a step only once onboarding has started and the step is still tracked
    public static void logOnboardingStep(int step, String stepName) {
        // A zero start time, or a step that Analytics no longer reports as an onboarding step,
        // ends the call without logging anything.
        long onboardingStart = Analytics.onboardingStartMillis;

        if (onboardingStart == 0L) {
            return;
        } else if (!Analytics.isOnboardingStep(step)) {
            return;
        }

        long sinceLogin = System.currentTimeMillis() - onboardingStart;
        // Whole minutes are truncated, so 150000 ms since the start logs 2.
        int minutesSinceLogin = (int) (sinceLogin / 60000L);
        Bundle bundle = new Bundle();
        bundle.putString("step", stepName);
        bundle.putInt("minutes_since_login", minutesSinceLogin);
        AnalyticsEvents.logEvent("onboarding_step", bundle);
    }

    /** Dispatches an intent raised by the screen. */
    public final void handleAction(MainIntent action) {
        // The checks run in order and at most one branch fires; an intent that matches none of
        // them ends in TdCallbacks.unhandled().
        if (action instanceof NavigateTo) {
            NavigateTo navigateTo = (NavigateTo) action;
            setScreen(navigateTo.screen, navigateTo.source);
        } else if (action.equals(LoadChats.INSTANCE)) {
            loadChats();
        } else if (action instanceof ToggleSource) {
            // The onboarding step is logged only when the chat was switched on. A switch-off, or a
            // refusal because the chat is already a destination, returns false.
            boolean selected = toggleChat(sourceSelection, destinationSelection, ((ToggleSource) action).chatId);

            if (!selected) {
                return;
            }

            logOnboardingStep(1, "source_selected");
        } else if (!(action instanceof ToggleDestination)) {
            if (action.equals(ClearSource.INSTANCE)) {
                // The map is emptied and then saved. Because the map itself is cleared, the
                // selection object stays the same.
                sourceSelection.selected.clear();
                sourceSelection.save();
            } else if (action.equals(ClearDestination.INSTANCE)) {
                destinationSelection.selected.clear();
                destinationSelection.save();
            } else if (action.equals(UnlockClick.INSTANCE)) {
                // The unlock button opens tab 2, the same tab that updateToggles leaves once
                // premium turns on.
                setScreen(2, "unlock_button");
            } else if (action.equals(LogoutClick.INSTANCE)) {
                // Releases the controller's lock before sending the effect that opens the paywall.
                PremiumController.getInstance().releaseLock();
                sendEffect(OpenPaywall.INSTANCE);
            } else if (action instanceof SetTraditionalForwarding) {
                // The chained assignment stores the flag in Analytics and keeps it in enabled for
                // the SettingChanged event. The state copy then mirrors the same value from the
                // intent.
                boolean enabled = Analytics.traditionalForwarding = ((SetTraditionalForwarding) action).enabled;
                Analytics.publish(new SettingChanged((byte) 9, enabled));
                MainUiState value = (MainUiState) state.getValue();
                state.setValue(MainUiState.copy(value, 0, false, false, null, false, false, false, null, null, false, false, null,
                        ((SetTraditionalForwarding) action).enabled, null, null, 0L, false, null, null, null, null, null, null, null, false, false,
                        false, null, false, false, 0, null, -4097, 3));
            } else if (action.equals(ShowLogoutConfirm.INSTANCE)) {
                MainUiState value = (MainUiState) state.getValue();
                // ShowLogoutConfirm and DismissLogoutConfirm pass true and false in the same
                // position with the same mask, so together they set and clear one flag.
                state.updateState(null, MainUiState.copy(value, 0, false, false, null, false, false, false, null, null, false, false, null,
                        false, null, null, 0L, false, null, null, null, null, null, null, null, true, false, false,
                        null, false, false, 0, null, -33554433, 3));
            } else if (action.equals(DismissLogoutConfirm.INSTANCE)) {
                MainUiState value = (MainUiState) state.getValue();
                state.updateState(null, MainUiState.copy(value, 0, false, false, null, false, false, false, null, null, false, false, null,
                        false, null, null, 0L, false, null, null, null, null, null, null, null, false, false, false,
                        null, false, false, 0, null, -33554433, 3));
            } else if (action.equals(StopClick.INSTANCE)) {
                MainUiState value = (MainUiState) state.getValue();
                // Stop first clears that same confirm flag, as the dismiss does, then marks the
                // state as not working and asks the controller to stop TDService.
                state.updateState(null, MainUiState.copy(value, 0, false, false, null, false, false, false, null, null, false, false, null,
                        false, null, null, 0L, false, null, null, null, null, null, null, null, false, false, false,
                        null, false, false, 0, null, -33554433, 3));
                setWorking(false);
                PremiumController.getInstance().stopService(new Intent(PremiumController.getInstance(), TDService.class));

                // If the controller still reports the service as running after the stop request,
                // the premium effect is sent and logOut is skipped; otherwise the client is logged
                // out.
                if (PremiumController.getInstance().serviceRunning) {
                    sendEffect(OpenPremium.INSTANCE);
                    return;
                }

                tdClient.logOut(new TdCallbacks((byte) 22));
            } else if (action.equals(DismissPrompt.INSTANCE)) {
                MainUiState value = (MainUiState) state.getValue();
                // Uses the same mask as the reward-prompt copy in updateToggles but passes false,
                // so it closes the prompt that updateToggles opens.
                state.updateState(null, MainUiState.copy(value, 0, false, false, null, false, false, false, null, null, false, false, null,
                        false, null, null, 0L, false, null, null, null, null, null, null, null, false, false, false,
                        null, false, false, 0, null, -67108865, 3));
            } else if (action.equals(WatchAdClick.INSTANCE)) {
                // Both ad intents go through requestRewardedAd and differ only in the source label
                // sent with the analytics event.
                requestRewardedAd("button");
            } else if (action.equals(WatchAdLimit.INSTANCE)) {
                requestRewardedAd("limit_notification");
            } else if (action.equals(OpenSources.INSTANCE)) {
                sendEffect(OpenSourceList.INSTANCE);
            } else if (action.equals(BatteryPromptConfirm.INSTANCE)) {
                MainUiState value = (MainUiState) state.getValue();
                // Confirm and SkipNotNow close the battery prompt with the same copy. Only confirm
                // sends the effect that requests the exemption, and only skip logs the "not_now"
                // answer.
                state.updateState(null, MainUiState.copy(value, 0, false, false, null, false, false, false, null, null, false, false, null,
                        false, null, null, 0L, false, null, null, null, null, null, null, null, false, false, false,
                        null, false, false, 0, null, -134217729, 3));
                sendEffect(BatteryOptimizationRequested.INSTANCE);
            } else if (action.equals(SkipNotNow.INSTANCE)) {
                MainUiState value = (MainUiState) state.getValue();
                state.updateState(null, MainUiState.copy(value, 0, false, false, null, false, false, false, null, null, false, false, null,
                        false, null, null, 0L, false, null, null, null, null, null, null, null, false, false, false,
                        null, false, false, 0, null, -134217729, 3));
                AnalyticsEvents.logBatteryOptimizationPrompt("not_now", null, null, null, 14);
            } else if (action.equals(SettingsClick.INSTANCE)) {
                // The settings button opens the battery prompt with "settings" as its logged
                // trigger.
                showPrompt("settings");
            } else if (action instanceof SurveySubmit) {
                SurveySubmit answer = (SurveySubmit) action;
                // The worked seconds are read from state before the copy resets them to -1, so the
                // log gets the value that toggleWork stored.
                AnalyticsEvents.logZeroStopSurvey(answer.question, answer.answer, answer.detail,
                        ((MainUiState) state.getValue()).zeroStopSurveyWorkedSeconds);
                MainUiState value = (MainUiState) state.getValue();
                state.updateState(null, MainUiState.copy(value, 0, false, false, null, false, false, false, null, null, false, false, null,
                        false, null, null, 0L, false, null, null, null, null, null, null, null, false, false, false,
                        null, false, false, -1, null, Integer.MAX_VALUE, 3));
                // The thanks message is sent only for a submitted answer; the dismissal below
                // sends nothing to the user.
                sendEffect(new ShowMessage(BaseViewModel.getString(R.string.zero_stop_thanks)));
            } else if (action.equals(ResetFlag.INSTANCE)) {
                // Sets SharedDefaults.lastFailure back to null.
                SharedDefaults.lastFailure.setValue(null);
            } else if (action.equals(SurveyDismissed.INSTANCE)) {
                // A dismissal logs fixed answer strings along with the stored seconds, then resets
                // the seconds exactly as a submission does.
                AnalyticsEvents.logZeroStopSurvey("dismissed", "none", "",
                        ((MainUiState) state.getValue()).zeroStopSurveyWorkedSeconds);
                MainUiState value = (MainUiState) state.getValue();
                state.updateState(null, MainUiState.copy(value, 0, false, false, null, false, false, false, null, null, false, false, null,
                        false, null, null, 0L, false, null, null, null, null, null, null, null, false, false, false,
                        null, false, false, -1, null, Integer.MAX_VALUE, 3));
            } else if (action.equals(OpenSettingsScreen.INSTANCE)) {
                sendEffect(OpenSettings.INSTANCE);
            } else if (action.equals(StartStopClick.INSTANCE)) {
                toggleWork();
            } else {
                TdCallbacks.unhandled();
            }
        } else {
            // Same routine as for sources with the roles swapped, so a destination is refused
            // while the chat is on as a source.
            boolean selected = toggleChat(destinationSelection, sourceSelection, ((ToggleDestination) action).chatId);

            if (!selected) {
                return;
            }

            logOnboardingStep(2, "destination_selected");
        }
    }

    public final void loadChats() {
        // The id is raised first, so callbacks from earlier loads, which carry the old id, fail
        // the check in onChatsLoaded and onChatsLoadFailed.
        int requestId = loadRequestId + 1;
        loadRequestId = requestId;
        loadInProgress = true;
        chatListLoaded = false;
        loadStartTime = SystemClock.elapsedRealtime();
        MainUiState value = (MainUiState) state.getValue();
        // The loading flag and the loading message are written to state before the request goes
        // out.
        state.setValue(MainUiState.copy(value, 0, true, false, null, false, false, false, null, null, false, false, null, false, null, null,
                0L, false, null, null, null, BaseViewModel.getString(R.string.loading_please_wait), null, null, null, false,
                false, false, null, false, false, 0, null, -2097159, 3));
        // Only one load job lives at a time: the previous one is cancelled before the new one is
        // stored.
        JobHandle previousJob = loadJob;

        if (previousJob != null) {
            previousJob.cancel(null);
        }

        // The new job receives requestId, the same id that the result callbacks compare with
        // loadRequestId.
        loadJob = Launchers.launch(ViewModelKt.getViewModelScope(this), null, new ChatsLoadTimeoutCoroutine(this, requestId, null, (byte) 1), 3);
        LoadErrorHandler errorHandler = new LoadErrorHandler(this);
        ChatListCallback chatListCallback = new ChatListCallback(this, (byte) 0);
        // Requests the main chat list. The chat-list callback and the error handler also go into
        // the ArchiveChatsLoader passed alongside it, so both routes report back to this view
        // model.
        tdClient.loadChats(new TdApi.ChatListMain(), chatListCallback, new ArchiveChatsLoader(tdClient, chatListCallback, errorHandler, (byte) 6));
    }

    public final void scheduleTimeUpdate() {
        long now = System.currentTimeMillis();
        FrequencyCap frequencyCap = FrequencyCap.INSTANCE;
        // If the next time has already passed, the difference is negative and is clamped to zero
        // below.
        long timeUntilReset = frequencyCap.getNextTime(now) - now;

        if (timeUntilReset < 0L) {
            timeUntilReset = 0L;
        }

        int remaining = frequencyCap.getRemaining(now);
        int minutesLeft;

        // Minutes are rounded up: adding 59999 before dividing by 60000 turns 60001 ms into 2 and
        // exactly 60000 ms into 1. With nothing remaining, or no time left, the count is 0.
        if (remaining > 0 && timeUntilReset > 0L) {
            long numerator = 59999L + timeUntilReset;
            minutesLeft = (int) (numerator / 60000L);
        } else {
            minutesLeft = 0;
        }

        // The TimeUpdate goes through sendEvent, which writes remaining and minutesLeft into a
        // ChatFilter ad bonus.
        sendEvent(new TimeUpdate(now, remaining, minutesLeft));

        // Any earlier countdown is cancelled first, so repeated calls never leave two jobs
        // pending.
        JobHandle previousJob = minuteJob;

        if (previousJob != null) {
            previousJob.cancel(null);
        }

        // A follow-up job is launched only while minutes remain, delayed by timeUntilReset. At
        // zero, no new job is started and minuteJob keeps its cancelled handle.
        if (minutesLeft > 0) {
            minuteJob = Launchers.launch(ViewModelKt.getViewModelScope(this), null, new DelayedInvocation(timeUntilReset, this, null, (byte) 1), 3);
        }
    }

    public final void setScreen(int screen, String source) {
        // The screen view is logged only when the tab actually changes, so selecting the current
        // tab again logs nothing.
        if (screen != ((MainUiState) state.getValue()).selectedTab) {
            AnalyticsEvents.logScreenView(ScreenNames.get(screen).name, source);
        }

        // Opening tab 2 records the current time in SessionClock.lastSeenMillis.
        if (screen == 2) {
            SessionClock.lastSeenMillis = System.currentTimeMillis();
        }

        MainUiState value = (MainUiState) state.getValue();
        // Writes the new tab with the same copy and mask that updateToggles uses to return to tab
        // 0.
        state.updateState(null, MainUiState.copy(value, screen, false, false, null, false, false, false, null, null, false, false, null, false, null,
                null, 0L, false, null, null, null, null, null, null, null, false, false, false, null, false, false, 0,
                null, -2, 3));
    }

    public final void updateMessageCount(int count, long resetMillis) {
        Log.d("test123", "count = " + count);
        // -1 is shown as "unknown"
        String messagesText = count == -1 ? BaseViewModel.getString(R.string.unknown) : String.valueOf(count);
        // The count text, or the unknown label, is formatted into the today_messages_left sentence
        // as its single argument.
        String fullText = BaseViewModel.getFormattedString(new Object[]{messagesText}, R.string.today_messages_left);

        // Highlight the count inside the sentence
        int start = StringUtils.indexOf(fullText, messagesText, 0, false, 6);
        // end is exclusive: a count "5" found at index 10 gives a highlight from 10 to 11.
        int end = start + messagesText.length();
        StringBuilder builder = new StringBuilder(16);
        ArrayList ranges = new ArrayList();
        builder.append(fullText);

        // If the count text is not found in the sentence, the text is sent without any highlight
        // range.
        if (start != -1) {
            TextSpanStyle style = new TextSpanStyle(ColorsFacade.ofLong(4294929259L), 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
            ranges.add(new AnnotatedRange(start, end, style, ""));
        }

        String text = builder.toString();

        ArrayList shiftedRanges = new ArrayList(ranges.size());

        int length = ranges.size();

        for (int i = 0; i < length; i++) {
            // Each range is passed through shift with the builder's length, which is the full
            // sentence length, before it goes into the TextValue.
            shiftedRanges.add(((AnnotatedRange) ranges.get(i)).shift(builder.length()));
        }

        // The update goes to sendEvent first; scheduleTimeUpdate then restarts the countdown, so
        // every count change also refreshes the minutes shown.
        sendEvent(new MessageCountUpdate(count, new TextValue(text, shiftedRanges), resetMillis));

        scheduleTimeUpdate();
    }

    public final void showFreeLimit(int perDayLimit) {
        // -1 means that the value is unknown
        String limitText = perDayLimit == -1 ? BaseViewModel.getString(R.string.unknown) : String.valueOf(perDayLimit);
        // copyOf on a one-element array gives String.format a single argument, so a limit of 50
        // fills the resource with "50" and -1 fills it with the unknown label.
        String message = String.format(BaseViewModel.getString(R.string.free_version_limitation_description),
                Arrays.copyOf(new Object[]{limitText}, 1));
        // Goes through sendEvent, which wraps the message in a TextValue in the free-limit
        // position.
        sendEvent(new ShowFreeLimit(message, (byte) 1));
    }

    public final void updateToggles(boolean isPremium, boolean justPurchased) {
        // wasPremium is read before the copy, so the switch from free to premium can be detected
        // afterwards.
        boolean wasPremium = ((MainUiState) state.getValue()).isPremium;
        MainUiState value = (MainUiState) state.getValue();
        state.updateState(null, MainUiState.copy(value, 0, false, false, null, isPremium, false, false, null, null, false, false, null, false, null, null,
                0L, false, null, null, null, null, null, null, null, false, false, false, null, false, false, 0, null,
                -17, 3));

        // Leave the unlock screen once premium becomes active
        if (isPremium && !wasPremium && ((MainUiState) state.getValue()).selectedTab == 2) {
            MainUiState value1 = (MainUiState) state.getValue();
            // Passes tab 0 with the same mask that setScreen uses, but without the screen-view
            // logging that setScreen does.
            state.updateState(null, MainUiState.copy(value1, 0, false, false, null, false, false, false, null, null, false, false, null, false,
                    null, null, 0L, false, null, null, null, null, null, null, null, false, false, false, null, false,
                    false, 0, null, -2, 3));
        }

        // The reward prompt opens only after a purchase that left premium on, and only once:
        // Analytics.rewardShown is set and published, so later purchases stop at the check below.
        if (!(justPurchased && isPremium)) {
            return;
        }

        boolean granted = Analytics.rewardShown;

        if (granted) {
            return;
        }

        Analytics.rewardShown = true;
        Analytics.publish(new FlagSet((byte) 5));
        MainUiState value2 = (MainUiState) state.getValue();
        // Sets the flag that DismissPrompt clears.
        state.updateState(null, MainUiState.copy(value2, 0, false, false, null, false, false, false, null, null, false, false, null, false,
                null, null, 0L, false, null, null, null, null, null, null, null, false, true, false, null,
                false, false, 0, null, -67108865, 3));
    }

    public final void setWorking(boolean isWorking) {
        MainUiState value = (MainUiState) state.getValue();
        // Changes only the working flag in state; callers stop or start the service themselves,
        // next to this call.
        state.updateState(null, MainUiState.copy(value, 0, false, false, null, false, isWorking, false, null, null, false, false, null, false, null, null,
                0L, false, null, null, null, null, null, null, null, false, false, false, null, false, false, 0, null,
                -33, 3));
    }

    /** Shows the battery optimization prompt and logs where it was opened from. */
    public final void showPrompt(String trigger) {
        boolean alreadyExempt = PlatformHelper.isExemptFromPowerSaving(PremiumController.getInstance());
        OemType oem = PlatformHelper.getManufacturerOem();

        // promptShown is set only for a known OEM, and continueAfterPermission reads it to keep
        // exempt users from seeing the prompt again.
        if (oem != OemType.NONE) {
            Analytics.promptShown = true;
            Analytics.publish(new FlagSet((byte) 8));
        }

        MainUiState value = (MainUiState) state.getValue();
        // Opens the prompt and stores the OEM, the exemption and its negation. onResumed later
        // rewrites only the exemption pair while the prompt stays open.
        state.setValue(MainUiState.copy(value, 0, false, false, null, false, false, false, null, null, false, false, null, false, null, null,
                0L, false, null, null, null, null, null, null, null, false, false, true, oem, alreadyExempt, !alreadyExempt, 0, null,
                -2013265921, 3));

        // The logged source is "system" when the app is already exempt and "oem" otherwise.
        AnalyticsEvents.logBatteryOptimizationPrompt("shown", null, trigger, alreadyExempt ? "system" : "oem", 2);
    }

    public final void toggleWork() {
        // A running forwarder makes this a stop: it logs the seconds since TDService.startedAt, or
        // 0 when that is unset, along with TDService.sentCount, then clears the working flag and
        // stops the service.
        if (ForwardingUtils.isWorking(PremiumController.getInstance())) {
            long start = TDService.startedAt;
            // For example, a start 90500 ms ago logs 90 seconds.
            int seconds = start > 0L
                    ? (int) ((System.currentTimeMillis() - start) / 1000L)
                    : 0;
            int messagesCount = TDService.sentCount;
            Bundle stopBundle = new Bundle();
            stopBundle.putInt("working_time_seconds", seconds);
            stopBundle.putInt("sent_messages_count", messagesCount);
            AnalyticsEvents.logEvent("stop_work", stopBundle);
            setWorking(false);
            PremiumController.getInstance().stopService(new Intent(PremiumController.getInstance(), TDService.class));

            // Nothing was sent: keep the working time for the zero-stop survey
            if (messagesCount <= 0) {
                long onboardingStart = Analytics.onboardingStartMillis;

                // Survey seconds are stored only while an onboarding start time is set, Analytics
                // shows no remaining messages, and step 8 is still tracked. A negative duration is
                // stored as 0.
                if (onboardingStart != 0L && Analytics.remainingMessages <= 0 && Analytics.isOnboardingStep(8)) {
                    MainUiState value = (MainUiState) state.getValue();
                    state.setValue(MainUiState.copy(value, 0, false, false, null, false, false, false, null, null, false, false, null, false,
                            null, null, 0L, false, null, null, null, null, null, null, null, false, false, false, null,
                            false, false, seconds < 0 ? 0 : seconds, null, Integer.MAX_VALUE, 3));
                }
            }

            return;
        }

        // The start path makes three checks in order, and each one logs its reason, shows a
        // message and returns: no source is on, no destination is on, or a chat is on at both
        // ends.
        Map<Long, Boolean> sources = sourceSelection.selected;
        LinkedHashMap enabledSources = new LinkedHashMap();

        for (Map.Entry element : sources.entrySet()) {

            if (((Boolean)element.getValue()).booleanValue()) {
                enabledSources.put(element.getKey(), element.getValue());
            }
        }

        if (enabledSources.isEmpty()) {
            AnalyticsEvents.logStartBlocked("no_source");
            sendEffect(new ShowMessage(BaseViewModel.getString(R.string.error_message_no_source_chats)));
            return;
        }

        Map<Long, Boolean> destinations = destinationSelection.selected;
        LinkedHashMap enabledDestinations = new LinkedHashMap();

        for (Map.Entry element : destinations.entrySet()) {

            if (((Boolean)element.getValue()).booleanValue()) {
                enabledDestinations.put(element.getKey(), element.getValue());
            }
        }

        if (enabledDestinations.isEmpty()) {
            AnalyticsEvents.logStartBlocked("no_destination");
            sendEffect(new ShowMessage(BaseViewModel.getString(R.string.error_message_select_destination_chat)));
            return;
        }

        LinkedHashMap sourcesToCheck = new LinkedHashMap();

        for (Map.Entry element : sources.entrySet()) {

            if (((Boolean)element.getValue()).booleanValue()) {
                sourcesToCheck.put(element.getKey(), element.getValue());
            }
        }

        // Each enabled source id is looked up among the enabled destinations, and the first match
        // blocks the start with "same_chat".
        for (Object entry : sourcesToCheck.entrySet()) {
            Map.Entry element = (Map.Entry) entry;
            long sourceId = ((Number) element.getKey()).longValue();
            LinkedHashMap enabledDestinationsToCheck = new LinkedHashMap();

            for (Map.Entry element2 : destinations.entrySet()) {
                if (((Boolean)element2.getValue()).booleanValue()) {
                    enabledDestinationsToCheck.put(element2.getKey(), element2.getValue());
                }
            }

            if (enabledDestinationsToCheck.containsKey(sourceId)) {
                AnalyticsEvents.logStartBlocked("same_chat");
                sendEffect(new ShowMessage(BaseViewModel.getString(R.string.error_message_chat_sourse_is_not_destination)));
                return;
            }
        }

        // Persist the selection before work starts.
        Analytics.sourceSnapshot = sources;
        // The live maps, not copies, are stored and published: tag 1 for sources and tag 0 for
        // destinations, the same tags that onSelectionChanged uses.
        Analytics.publish(new ChatSelectionSaved(sources, (byte)1));
        Analytics.destinationSnapshot = destinations;
        Analytics.publish(new ChatSelectionSaved(destinations, (byte)0));
        // The working flag is set before the counts are taken and before the service is started.
        setWorking(true);

        // Only enabled chats are counted.
        int selectedChats = 0;

        if (!sources.isEmpty()) {
            for (Map.Entry sourceEntry : sources.entrySet()) {

                if (((Boolean)sourceEntry.getValue()).booleanValue()) {
                    ++selectedChats;
                }
            }
        }

        int selectedDestinations = 0;

        if (!destinations.isEmpty()) {
            for (Map.Entry destinationEntry : destinations.entrySet()) {

                if (((Boolean)destinationEntry.getValue()).booleanValue()) {
                    ++selectedDestinations;
                }
            }
        }

        // Each list is paired with its own map, so the type labels describe only the chats that
        // are on.
        String sourceTypes = describeChatTypes(sourceChats, sources);
        String destTypes = describeChatTypes(destinationChats, destinations);
        Bundle bundle = new Bundle();
        bundle.putInt("selected_chats_count", selectedChats);
        bundle.putInt("destination_chats_count", selectedDestinations);
        // Both type strings are cut by StringUtils.limit to 100 before they go into the event.
        bundle.putString("source_types", StringUtils.limit(100, sourceTypes));
        bundle.putString("destination_types", StringUtils.limit(100, destTypes));
        AnalyticsEvents.logEvent("start_working", bundle);
        // The service is started on every start. The prompt below then depends on the
        // exemption status and the OEM.
        ForwardingUtils.startFromMainScreen(PremiumController.getInstance());
        // The notification permission is asked next (MainEventHandler kind 4); the battery check
        // follows its answer.
        sendEffect(NotificationPermissionRequested.INSTANCE);
    }

    /** Goes on with a start once the notification permission is answered (or, below API 33, not asked). */
    public final void continueAfterPermission() {
        boolean alreadyExempt = PlatformHelper.isExemptFromPowerSaving(PremiumController.getInstance());
        OemType oem = PlatformHelper.getManufacturerOem();

        // With the exemption, prompt only for a known OEM and only until the prompt has been shown
        if (alreadyExempt) {
            if (oem == OemType.NONE) {
                return;
            }

            if (Analytics.promptShown) {
                return;
            }
        }

        // A user who is not exempt always reaches the prompt. An exempt user reaches it only on a
        // known OEM while promptShown is still false; for example, an exempt user on OemType.NONE
        // returns at once.
        showPrompt("start");
    }

    /** Flips a selection, enforcing that a chat cannot be both a source and a destination. */
    public final boolean toggleChat(ChatSelection selection, ChatSelection other, long chatId) {
        // Works on the live map of selection; the map of other is only read.
        Map<Long, Boolean> selected = selection.selected;
        // An id missing from the map counts as off, so the first toggle of a chat turns it on.
        boolean currentValue = SignatureVerifier.areEqual(selected.get(chatId), Boolean.TRUE);
        boolean newValue = !currentValue;

        // Only switching on is checked, so switching a chat off is always allowed even when other
        // has it on.
        if (newValue && SignatureVerifier.areEqual(other.selected.get(chatId), Boolean.TRUE)) {
            sendEffect(new ShowMessage(BaseViewModel.getString(R.string.error_message_chat_sourse_is_not_destination)));
            return false;
        }

        // The map is updated and saved before the new value is returned; handleAction uses a true
        // result to log an onboarding step.
        selected.put(chatId, newValue);
        selection.save();
        return newValue;
    }

    public final void requestRewardedAd(String source) {
        // Nothing happens unless the ad bonus in state reports ready, so a watch-ad intent can end
        // silently.
        if (!((MainUiState) state.getValue()).adBonus.isReady()) {
            return;
        }

        boolean inLimit = ((MainUiState) state.getValue()).isLimitReached;
        Bundle bundle = new Bundle();
        // The limit flag is logged as 1 or 0.
        bundle.putInt("is_limit_reached", inLimit ? 1 : 0);
        bundle.putString("source", source);
        AnalyticsEvents.logEvent("rewarded_ad_clicked", bundle);
        sendEffect(ShowRewardedAd.INSTANCE);
    }

    // Chat-list callbacks arrive on the client's thread; the state and the chat lists change on
    // the main thread only.
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The resume notice (ViewAction 27) is handled here; every other intent goes to handleAction. */
    @Override
    public void dispatch(MainIntent action) {
        // Every ViewAction stops here. Only RESUMED does anything, and other kinds never reach
        // handleAction.
        if (action instanceof ViewAction) {
            if (((ViewAction) action).kind == ViewAction.RESUMED) {
                onResumed();
            }
            return;
        }
        handleAction(action);
    }

    /** Re-reads what may have changed while the screen was away: limit, messages left, premium, work. */
    public final void refresh() {
        // Makes the same limit and count reads as the constructor, then updates the premium and
        // working flags from the app.
        App app = PremiumController.getInstance();
        showFreeLimit(App.getFreeLimit());
        updateMessageCount(App.getMessagesLeft(), FrequencyCap.INSTANCE.getResetTime(System.currentTimeMillis()));
        // justPurchased is false here, so a refresh never opens the reward prompt.
        updateToggles(app.isPremium, false);
        setWorking(ForwardingUtils.isWorking(app));
    }

    // Back from the battery settings: the open prompt shows the exemption as it is now.
    private void onResumed() {
        MainUiState value = (MainUiState) state.getValue();
        // Without the battery prompt open, the exemption is not checked at all.
        if (!value.showBatteryPrompt) {
            return;
        }
        // Rechecks the exemption and writes it, with its negation, into the positions that
        // showPrompt filled.
        boolean exempt = PlatformHelper.isExemptFromPowerSaving(PremiumController.getInstance());
        state.updateState(null, MainUiState.copy(value, 0, false, false, null, false, false, false, null, null, false, false, null,
                false, null, null, 0L, false, null, null, null, null, null, null, null, false, false, false, null, exempt, !exempt,
                0, null, ~0x60000000, 3));
    }

    // Folds the view model's own events into the screen state.
    private void sendEvent(Object event) {
        MainUiState value = (MainUiState) state.getValue();
        // Events of any other type leave the state untouched.
        if (event instanceof MessageCountUpdate) {
            MessageCountUpdate update = (MessageCountUpdate) event;
            // The count shows in the forwarding tab's statistic row and on the limitation tab.
            state.updateState(null, MainUiState.copy(value, 0, false, false, null, false, false, false, null, null, false, false, update.text,
                    false, update.text, null, update.resetMillis, update.count == 0, null, null, null, null, null, null, null, false,
                    false, false, null, false, false, 0, null, ~(0x800 | 0x2000 | 0x8000 | 0x10000), 3));
        } else if (event instanceof ShowFreeLimit) {
            state.updateState(null, MainUiState.copy(value, 0, false, false, null, false, false, false, null, null, false, false, null,
                    false, null, new TextValue(((ShowFreeLimit) event).message), 0L, false, null, null, null, null, null, null, null,
                    false, false, false, null, false, false, 0, null, ~0x4000, 3));
        } else if (event instanceof TimeUpdate) {
            TimeUpdate update = (TimeUpdate) event;
            // Only a ChatFilter bonus gets the new remaining count and minutes through withTime;
            // any other AdBonus is kept as it is.
            AdBonus bonus = value.adBonus instanceof ChatFilter
                    ? ((ChatFilter) value.adBonus).withTime(update.remaining, update.minutesLeft) : value.adBonus;
            state.updateState(null, MainUiState.copy(value, 0, false, false, null, false, false, false, null, null, false, false, null,
                    false, null, null, 0L, false, bonus, null, null, null, null, null, null, false, false, false, null, false, false,
                    0, null, ~0x20000, 3));
        }
    }

    /** The chat list of load requestId arrived: every chat can be a source, destinations are the chats one can post to. */
    public final void onChatsLoaded(int requestId, List<TdApi.Chat> chats, List<TdApi.Chat> destinations) {
        // The post moves the id check and the updates onto the main looper, so a load started
        // before this runnable runs makes the result stale.
        mainHandler.post(() -> {
            // A load replaced by a newer one is dropped.
            if (requestId != loadRequestId) {
                return;
            }
            // The lists are refilled in place because the ChatSelections hold these same list
            // objects.
            sourceChats.clear();
            sourceChats.addAll(chats);
            destinationChats.clear();
            destinationChats.addAll(destinations);
            loadInProgress = false;
            chatListLoaded = true;
            // Success cancels the load job so that it does not act after the result has been
            // applied.
            JobHandle timeout = loadJob;
            if (timeout != null) {
                timeout.cancel(null);
            }
            MainUiState value = (MainUiState) state.getValue();
            // The has-chats flag follows whether any source chat arrived, and the status text is
            // cleared to "".
            state.updateState(null, MainUiState.copy(value, 0, false, false, null, false, false, !chats.isEmpty(), null, null, false,
                    false, null, false, null, null, 0L, false, null, null, null, "", null, null, null, false, false, false, null,
                    false, false, 0, null, ~(0x2 | 0x4 | 0x40 | 0x200000), 3));
            // Rebuilds the picker texts and flags once the lists have been replaced.
            refreshSelection();
        });
    }

    /** Load requestId failed: the list shows the failure and a retry (LoadChats) can start again. */
    public final void onChatsLoadFailed(int requestId, TdApi.Error error) {
        mainHandler.post(() -> {
            // A failure from a load that has been replaced is ignored, just like a stale success.
            if (requestId != loadRequestId) {
                return;
            }
            // Only the in-progress flag drops; chatListLoaded keeps the value it had.
            loadInProgress = false;
            JobHandle timeout = loadJob;
            if (timeout != null) {
                timeout.cancel(null);
            }
            // The TDLib error code and message are sent to Crashlytics as a plain log line.
            AppEventLogger.logCrashlyticsMessage("chats_load_failed code=" + error.code + " message=" + error.message);
            MainUiState value = (MainUiState) state.getValue();
            // Sets the failure flag and the chats_load_failed text, which stay until the next
            // loadChats replaces them.
            state.updateState(null, MainUiState.copy(value, 0, false, true, null, false, false, false, null, null, false, false, null,
                    false, null, null, 0L, false, null, null, null, BaseViewModel.getString(R.string.chats_load_failed), null, null,
                    null, false, false, false, null, false, false, 0, null, ~(0x2 | 0x4 | 0x200000), 3));
        });
    }

    /** A selection was changed and saved: store it where the service reads it, then show it. */
    public final void onSelectionChanged(boolean source) {
        // Unlike toggleWork, the Analytics fields here get LinkedHashMap copies, while the
        // published event carries the live map.
        if (source) {
            Analytics.sourceChats = new LinkedHashMap<>(sourceSelection.selected);
            Analytics.publish(new ChatSelectionSaved(sourceSelection.selected, (byte) 1));
        } else {
            Analytics.targetChats = new LinkedHashMap<>(destinationSelection.selected);
            Analytics.publish(new ChatSelectionSaved(destinationSelection.selected, (byte) 0));
        }
        // The picker text is rebuilt after every saved change, for either side.
        refreshSelection();
    }

    /** Shows which source and destination chats are on: each picker's name with the chosen titles, and whether any is. */
    public final void refreshSelection() {
        // Each picker's label is combined with the titles its selection reports as chosen.
        String sourceText = pickerText(R.string.chat_source, sourceSelection.selectedTitles());
        String destinationText = pickerText(R.string.chat_destination, destinationSelection.selectedTitles());
        MainUiState value = (MainUiState) state.getValue();
        // The two hasAny results go into state, next to the texts, as the on/off flags for each
        // side.
        state.updateState(null, MainUiState.copy(value, 0, false, false, null, false, false, false, sourceText, destinationText,
                sourceSelection.hasAny(), destinationSelection.hasAny(), null, false, null, null, 0L, false, null, null, null, null, null,
                null, null, false, false, false, null, false, false, 0, null, ~(0x80 | 0x100 | 0x200 | 0x400), 3));
    }

    private static String pickerText(int name, String titles) {
        // Empty titles give the bare label; titles "A, B" give the label followed by ": A, B".
        return titles.isEmpty() ? BaseViewModel.getString(name) : BaseViewModel.getString(name) + ": " + titles;
    }

}
