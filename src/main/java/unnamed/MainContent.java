package unnamed;

import androidx.compose.runtime.Composer;

import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.activity.MainActivity;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

import java.util.ArrayList;

import org.drinkless.tdlib.TdApi;

import kotlin.Unit;

/**
 * The main screen's content (kind 0). The full screen's composables (tabs, settings, paywall)
 * are outside the build; this shows the profile, the chat-list state, the chosen chats, the daily
 * limit, the start/stop button, the chats to pick as source or destination, and log-out.
 */
public final class MainContent implements BinaryFunction {
    public final MainActivity activity;
    public final byte kind;

    public MainContent(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The content lambda is called with the composer wrapped in a CallContext.
        Composer c = composer instanceof CallContext ? ((CallContext) composer).composer : (Composer) composer;
        ComposeShimsKt.screenColumn(this::body, c, 0);
        return Unit.INSTANCE;
    }

    private Unit body(Composer c, Integer changed) {
        MainActivityViewModel model = activity.getMainViewModel();
        // The screen's intents reach the view model through ActionDispatcher kind 3.
        ActionDispatcher dispatch = new ActionDispatcher(1, model, MainActivityViewModel.class, "dispatch",
                "dispatch(Lcom/teldaria/app/t_forwarder2/view_model/MainIntent;)V", 0, (byte) 3);
        MainUiState state = (MainUiState) ComposeShimsKt.observeState(model.uiState, c, 0);
        ComposeShimsKt.label(activity.getString(R.string.app_name), "main_title", 1, c, 0);
        String profile = state.profileName == null ? "" : state.profileName;
        if (state.profilePhone != null && !state.profilePhone.isEmpty()) {
            profile = profile.isEmpty() ? state.profilePhone : profile + " (" + state.profilePhone + ")";
        }
        ComposeShimsKt.label(profile, "main_profile", 0, c, 0);

        c.startReplaceGroup(1);
        if (state.isLoading) {
            ComposeShimsKt.label(activity.getString(R.string.loading_please_wait), "main_loading", 0, c, 0);
        } else if (state.chatsLoadFailed) {
            ComposeShimsKt.label(activity.getString(R.string.chats_load_failed), "main_load_failed", 2, c, 0);
        }
        c.endReplaceGroup();

        ComposeShimsKt.label(state.chatSourceText == null ? "" : state.chatSourceText, "main_sources", 0, c, 0);
        ComposeShimsKt.label(state.chatDestinationText == null ? "" : state.chatDestinationText, "main_destinations", 0, c, 0);

        c.startReplaceGroup(2);
        if (!state.isPremium && state.messagesLeftText != null) {
            ComposeShimsKt.label(state.messagesLeftText.resolve(activity), "main_messages_left", 0, c, 0);
        }
        if (state.isLimitReached) {
            ComposeShimsKt.label(activity.getString(R.string.message_limit_has_reached), "main_limit_reached", 2, c, 0);
        }
        c.endReplaceGroup();

        c.startReplaceGroup(3);
        if (state.inWorking) {
            ComposeShimsKt.label(activity.getString(R.string.repeater_is_working), "main_working", 0, c, 0);
        }
        c.endReplaceGroup();

        ComposeShimsKt.actionButton(state.inWorking ? activity.getString(R.string.stop) : activity.getString(R.string.start), "main_start_stop",
                !state.isLoading, true, () -> {
                    model.toggleWork();
                    return Unit.INSTANCE;
                }, c, 0);

        // One entry per chat: its title and a source and a destination switch (a chat can't be both).
        ArrayList<TdApi.Chat> chats = new ArrayList<>(model.sourceChats);
        for (TdApi.Chat chat : chats) {
            long chatId = chat.id;
            c.startReplaceGroup(Long.hashCode(chatId));
            boolean isSource = Boolean.TRUE.equals(model.sourceSelection.selected.get(chatId));
            boolean isDestination = Boolean.TRUE.equals(model.destinationSelection.selected.get(chatId));
            ComposeShimsKt.label(chat.title == null ? "" : chat.title, "chat_title_" + chatId, 0, c, 0);
            ComposeShimsKt.actionButton((isSource ? "✓ " : "") + activity.getString(R.string.chat_source), "chat_source_" + chatId, true, isSource, () -> {
                dispatch.invoke(new ToggleSource(chatId));
                return Unit.INSTANCE;
            }, c, 0);
            ComposeShimsKt.actionButton((isDestination ? "✓ " : "") + activity.getString(R.string.chat_destination), "chat_destination_" + chatId, true,
                    isDestination, () -> {
                        dispatch.invoke(new ToggleDestination(chatId));
                        return Unit.INSTANCE;
                    }, c, 0);
            c.endReplaceGroup();
        }

        c.startReplaceGroup(4);
        if (state.showLogoutConfirm) {
            ComposeShimsKt.label(activity.getString(R.string.logout) + "?", "main_logout_confirm", 0, c, 0);
            ComposeShimsKt.actionButton(activity.getString(R.string.yes), "main_logout_yes", true, true, () -> {
                dispatch.invoke(StopClick.INSTANCE);
                return Unit.INSTANCE;
            }, c, 0);
            ComposeShimsKt.actionButton(activity.getString(R.string.cancel), "main_logout_cancel", true, false, () -> {
                dispatch.invoke(DismissBattery.INSTANCE);
                return Unit.INSTANCE;
            }, c, 0);
        } else {
            ComposeShimsKt.actionButton(activity.getString(R.string.logout), "main_logout", true, false, () -> {
                dispatch.invoke(DismissLimit.INSTANCE);
                return Unit.INSTANCE;
            }, c, 0);
        }
        c.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
