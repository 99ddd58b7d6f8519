/*
 * Composes the body of the selected tab inside the scaffold's padding. invoke opens a replace
 * group keyed by the tab's ordinal, picks one page wrapper and closes the group, so each tab's
 * content lives in its own group. Forwarding reuses the mainContent lambda it was given. About,
 * Premium and Profile build remembered lambdas, and the last two draw through premium and profile.
 * The callbacks held in the fields are passed through to buttons, and dispatch sends main intents.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.teldaria.app.t_forwarder2.R;

import kotlin.jvm.functions.Function3;

/**
 * The main screen's body by tab: forwarding (the settings content), premium (the plan text, the
 * messages left and the limit, the store's plans, restore, manage subscription and contact
 * support), About, and profile (the profile name and log out).
 */
public final class MainPageContent implements TriFunction {
    public final MainUiState state;
    public final MainTab page;
    /**
     * dispatch receives main intents; profile sends ShowLogoutConfirm through it.
     */
    public final Function1 dispatch;
    public final WindowInsets insets;
    public final ComposableContent mainContent;
    public final Invokable onContact;
    public final Invokable onRestore;
    public final Function1 onRefreshWorking;
    public final Invokable onReward;

    public MainPageContent(MainUiState state, MainTab page, Function1 dispatch, WindowInsets insets, ComposableContent mainContent, Invokable onContact,
            Invokable onRestore, Function1 onRefreshWorking, Invokable onReward) {
        this.state = state;
        this.page = page;
        this.dispatch = dispatch;
        this.insets = insets;
        this.mainContent = mainContent;
        this.onContact = onContact;
        this.onRestore = onRestore;
        this.onRefreshWorking = onRefreshWorking;
        this.onReward = onReward;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        CallContext s = (CallContext) composer;
        PaddingValues values = (PaddingValues) padding;
        // This startReplaceGroup must be matched by the endGroup after the switch, whichever
        // branch runs.
        s.startReplaceGroup(page.ordinal());
        switch (page) {
            case FORWARDING:
                MainShimsKt.page(values, (kotlin.jvm.functions.Function2) mainContent.lambda, s.composer, 0);
                break;
            case ABOUT:
                MainShimsKt.page(values, (kotlin.jvm.functions.Function2) ComposableLambdas.remember(1203339262,
                        (Function2) (c, f) -> {
                            // Rate opens the app's store page.
                            Context context = (Context) ((CallContext) c).consume(AndroidCompositionLocals_androidKt.getLocalContext());
                            // The context is captured when the About content composes, and
                            // openStore uses it on each tap.
                            Invokable onRate = () -> {
                                ForceUpdateFailure.openStore(context);
                                return Unit.INSTANCE;
                            };
                            AboutScreenKt.AboutScreen(onRate, onContact, (CallContext) c, 0);
                            return Unit.INSTANCE;
                        }, s).lambda, s.composer, 0);
                break;
            case PREMIUM:
                MainShimsKt.pageColumn(values, (kotlin.jvm.functions.Function2) ComposableLambdas.remember(1203339263,
                        (Function2) (c, f) -> premium((CallContext) c), s).lambda, s.composer, 0);
                break;
            // PROFILE, the only tab left, lands in the default branch.
            default:
                MainShimsKt.pageColumn(values, (kotlin.jvm.functions.Function2) ComposableLambdas.remember(1203339264,
                        (Function2) (c, f) -> profile((CallContext) c), s).lambda, s.composer, 0);
        }
        s.endGroup(false);
        return Unit.INSTANCE;
    }

    private Object premium(CallContext s) {
        // Premium users see the premium title; others see the limitation title.
        String title = UiHelpers.stringResource(state.isPremium ? R.string.premium_screen_title : R.string.limitation, s);
        ComposeShimsKt.label(title, "premium_title", 1, s.composer, 0);
        // A null unlock text is shown as an empty label.
        String plan = state.unlockBtnText == null ? "" : state.unlockBtnText;
        ComposeShimsKt.label(plan, "premium_plan", 0, s.composer, 0);
        // the day's messages left and the free limit
        Context context = (Context) s.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Both texts are resolved against the local context at each composition.
        ComposeShimsKt.label(state.messagesLeftText.resolve(context), "premium_messages_left", 0, s.composer, 0);
        ComposeShimsKt.label(state.messagesLimitText.resolve(context), "premium_messages_limit", 0, s.composer, 0);
        // the store's plans; with no answer from the store, purchases are unavailable
        s.startReplaceGroup(state.plans.isEmpty() ? 1 : 2);
        if (state.plans.isEmpty()) {
            ComposeShimsKt.label(UiHelpers.stringResource(R.string.purchases_unavailable, s), "premium_unavailable", 0, s.composer, 0);
        }
        for (Object item : state.plans) {
            SubscriptionPrice price = (SubscriptionPrice) item;
            // Each plan shows as price, a slash, then months, tagged with its product id; for
            // example, price 4.99 and months 3 give "4.99 / 3".
            ComposeShimsKt.label(price.price + " / " + price.months, "premium_plan_" + price.productId, 0, s.composer, 0);
        }
        s.endGroup(false);
        // Restore and contact run the callbacks held in the fields.
        premiumButton(16, onRestore, s);
        // manage subscription opens the store's subscriptions page
        premiumButton(15, () -> {
            // The view intent opens the store's subscriptions page URL with this app's package
            // name appended; the context comes from the premium content's composition.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions?package=" + context.getPackageName())));
            return Unit.INSTANCE;
        }, s);
        premiumButton(17, onContact, s);
        return Unit.INSTANCE;
    }

    /** A text button with DialogButtonContent's label. */
    private static void premiumButton(int label, Invokable onClick, CallContext s) {
        // The remember key is 1203339270 plus the label, so labels 15, 16 and 17 get keys
        // 1203339285 to 1203339287. These stay apart from the tab keys and from profile's
        // 1203339265.
        ComposableContent content = ComposableLambdas.remember(1203339270 + label, new DialogButtonContent((byte) label), s);
        SettingsShimsKt.enabledTextButton(onClick, true, (Function3) content.lambda, s.composer, 0);
    }

    private Object profile(CallContext s) {
        // A missing name or phone is shown as an empty label.
        String name = state.profileName == null ? "" : state.profileName;
        ComposeShimsKt.label(name, "profile_name", 1, s.composer, 0);
        ComposeShimsKt.label(state.profilePhone == null ? "" : state.profilePhone, "profile_phone", 0, s.composer, 0);
        // log out asks first (ShowLogoutConfirm shows the confirmation); the label is DialogButtonContent's, with its exit icon
        ComposableContent label = ComposableLambdas.remember(1203339265, new DialogButtonContent((byte) 18), s);
        SettingsShimsKt.enabledTextButton(() -> dispatch.invoke(ShowLogoutConfirm.INSTANCE), true, (Function3) label.lambda, s.composer, 0);
        return Unit.INSTANCE;
    }
}
