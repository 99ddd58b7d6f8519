/*
 * Draws two Compose notices for the forwarding page. failureCard shows a card with the failure
 * count, the source and target chat titles when both are known, a ban note, and a dismiss button
 * that calls onDismiss. limitCountdown shows a padded countdown to the quota reset time.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import com.teldaria.app.t_forwarder2.R;

import kotlin.jvm.functions.Function3;

/** The forwarding page's notices: the forwarding-failure card and the limit's reset countdown. */
public final class ForwardingNotices {
    private ForwardingNotices() {
    }

    public static void failureCard(ForwardFailure failure, Invokable onDismiss, Modifier modifier, CallContext s, int changed) {
        // The body is wrapped with ComposableLambdas.remember under a fixed key. It closes over
        // failure and onDismiss and draws through its own context cc, not through s.
        ComposableContent body = ComposableLambdas.remember(1529553570, (TriFunction) (scope, c, f) -> {
            CallContext cc = (CallContext) c;
            Modifier padded = Paddings.padding(ModifierCompanion.INSTANCE, 12.0F);
            TextComposable.draw(String.format(UiHelpers.stringResource(R.string.forward_failed_count, cc), failure.count), padded,
                    0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, cc, 0, 0, 131068);
            // The chats line needs both titles; if either is null, only the count, the ban note
            // and the button show.
            if (failure.sourceTitle != null && failure.targetTitle != null) {
                TextComposable.draw(String.format(UiHelpers.stringResource(R.string.forward_failed_chats, cc), failure.sourceTitle,
                        failure.targetTitle), Paddings.padding(ModifierCompanion.INSTANCE, 12.0F, 0.0F), 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, cc, 0, 0, 131068);
            }
            TextComposable.draw(UiHelpers.stringResource(R.string.forward_ban_note, cc), padded, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, cc, 0, 0, 131068);
            ComposableContent label = ComposableLambdas.remember(1529553571, new DialogButtonContent((byte) 5), cc);
            SettingsShimsKt.enabledTextButton(onDismiss, true, (Function3) label.lambda, cc.composer, 0);
            return Unit.INSTANCE;
        }, s);
        MainShimsKt.card(modifier, (Function3) body.lambda, s.composer, 0);
    }

    public static void limitCountdown(long resetAtMillis, Modifier modifier, CallContext s, int changed) {
        // A null modifier falls back to the plain Modifier companion before padding of 16 and 0 is
        // applied.
        Modifier padded = Paddings.padding(modifier == null ? ModifierCompanion.INSTANCE : modifier, 16.0F, 0.0F);
        MainShimsKt.countdown(resetAtMillis, UiHelpers.stringResource(R.string.limit_resets_in, s), padded, s.composer, 0);
    }
}
