package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.Modifier;

import com.teldaria.app.t_forwarder2.R;

import kotlin.jvm.functions.Function3;

/** The watch-ad card, with the scaffold's content insets and the lerp of packed points the main screen uses. */
public final class MainScreenParts {
    private MainScreenParts() {
    }

    /** The rewarded-ad offer: messages one ad adds and ads watched today; Watch ad, and the ad privacy settings. */
    public static void watchAdCard(AdBonus bonus, Invokable onConfirm, Invokable onCancel, Modifier modifier, CallContext s, int changed, int defaults) {
        ComposableContent body = ComposableLambdas.remember(-282393450, (TriFunction) (scope, c, f) -> {
            CallContext cc = (CallContext) c;
            Modifier padded = Paddings.padding(ModifierCompanion.INSTANCE, 12.0F);
            // Any bonus that is not a ChatFilter shows zero messages and no count line, and leaves
            // the button enabled.
            ChatFilter offer = bonus instanceof ChatFilter ? (ChatFilter) bonus : null;
            int messages = offer == null ? 0 : offer.bonusMessages;
            TextComposable.draw(String.format(UiHelpers.stringResource(R.string.watch_ad_title, cc), messages), padded, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, cc, 0, 0, 131068);
            if (offer != null) {
                TextComposable.draw(String.format(UiHelpers.stringResource(R.string.watch_ad_count, cc), offer.watchedToday, offer.maxPerDay),
                        Paddings.padding(ModifierCompanion.INSTANCE, 12.0F, 0.0F), 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, cc, 0, 0, 131068);
            }
            // Watch ad is enabled when there is no offer; otherwise it stays enabled only until
            // the daily limit is hit.
            ComposeShimsKt.actionButton(UiHelpers.stringResource(R.string.watch_ad_button, cc), "watch_ad", offer == null || !offer.limitHit,
                    true, () -> {
                        onConfirm.invoke();
                        return kotlin.Unit.INSTANCE;
                    }, cc.composer, 0);
            // the consent form's entry, with DialogButtonContent's label
            ComposableContent privacy = ComposableLambdas.remember(-282393451, new DialogButtonContent((byte) 0), cc);
            SettingsShimsKt.enabledTextButton(onCancel, true, (Function3) privacy.lambda, cc.composer, 0);
            return Unit.INSTANCE;
        }, s);
        MainShimsKt.card(modifier, (Function3) body.lambda, s.composer, 0);
    }

    public static WindowInsets scaffoldInsets(CallContext s) {
        return MainShimsKt.scaffoldInsets(s.composer, 0);
    }

    /** The point a fraction of the way from start to stop (x in the high 32 bits, y in the low). */
    public static long lerpPoint(long start, long stop, float fraction) {
        // Example: start (0, 10), stop (10, 20) and fraction 0.5 give (5, 15). Fractions outside 0
        // to 1 extrapolate beyond the two points.
        float x = lerp(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (stop >> 32)), fraction);
        // 4294967295L is 0xFFFFFFFF, which keeps only the low 32 bits, where y is stored.
        float y = lerp(Float.intBitsToFloat((int) (start & 4294967295L)), Float.intBitsToFloat((int) (stop & 4294967295L)), fraction);
        // Masking y's bits keeps a negative y's sign from filling the high half that holds x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    private static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
