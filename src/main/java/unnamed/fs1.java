package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.teldaria.app.t_forwarder2.R;

import kotlin.jvm.functions.Function3;

/**
 * The main screen's body by tab: forwarding (the settings content), premium (the plan text and
 * restore), About, and profile (the profile name and log out).
 */
public final class fs1 implements TriFunction {
    public final MainUiState state;
    public final MainTab page;
    public final Function1 dispatch;
    public final WindowInsets insets;
    public final ComposableContent mainContent;
    public final Invokable onContact;
    public final Invokable onRestore;
    public final Function1 onRemoveUri;
    public final Invokable onMoveToStartAll;

    public fs1(MainUiState state, MainTab page, Function1 dispatch, WindowInsets insets, ComposableContent mainContent, Invokable onContact,
            Invokable onRestore, Function1 onRemoveUri, Invokable onMoveToStartAll) {
        this.state = state;
        this.page = page;
        this.dispatch = dispatch;
        this.insets = insets;
        this.mainContent = mainContent;
        this.onContact = onContact;
        this.onRestore = onRestore;
        this.onRemoveUri = onRemoveUri;
        this.onMoveToStartAll = onMoveToStartAll;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        CallContext s = (CallContext) composer;
        PaddingValues values = (PaddingValues) padding;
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
                            Invokable onRate = () -> {
                                ForceUpdateFailure.openStore(context);
                                return UnitValue.INSTANCE;
                            };
                            AboutScreenKt.AboutScreen(onRate, onContact, (CallContext) c, 0);
                            return UnitValue.INSTANCE;
                        }, s).lambda, s.composer, 0);
                break;
            case PREMIUM:
                MainShimsKt.pageColumn(values, (kotlin.jvm.functions.Function2) ComposableLambdas.remember(1203339263,
                        (Function2) (c, f) -> premium((CallContext) c), s).lambda, s.composer, 0);
                break;
            default:
                MainShimsKt.pageColumn(values, (kotlin.jvm.functions.Function2) ComposableLambdas.remember(1203339264,
                        (Function2) (c, f) -> profile((CallContext) c), s).lambda, s.composer, 0);
        }
        s.endGroup(false);
        return UnitValue.INSTANCE;
    }

    private Object premium(CallContext s) {
        String title = UiHelpers.stringResource(state.isPremium ? R.string.premium_screen_title : R.string.limitation, s);
        ComposeShimsKt.label(title, "premium_title", 1, s.composer, 0);
        String plan = state.unlockBtnText == null ? "" : state.unlockBtnText;
        ComposeShimsKt.label(plan, "premium_plan", 0, s.composer, 0);
        ComposeShimsKt.actionButton(UiHelpers.stringResource(R.string.restore_purchase, s), "premium_restore", true, false,
                () -> {
                    onRestore.invoke();
                    return kotlin.Unit.INSTANCE;
                }, s.composer, 0);
        return UnitValue.INSTANCE;
    }

    private Object profile(CallContext s) {
        String name = state.profileName == null ? "" : state.profileName;
        ComposeShimsKt.label(name, "profile_name", 1, s.composer, 0);
        ComposeShimsKt.label(state.profilePhone == null ? "" : state.profilePhone, "profile_phone", 0, s.composer, 0);
        // log out asks first (DismissLimit shows the confirmation); the label is DialogButtonContent's, with its exit icon
        ComposableContent label = ComposableLambdas.remember(1203339265, new DialogButtonContent((byte) 18), s);
        MainShimsKt.textButton(() -> dispatch.invoke(DismissLimit.INSTANCE), (Function3) label.lambda, s.composer, 0);
        return UnitValue.INSTANCE;
    }
}
