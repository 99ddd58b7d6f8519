package unnamed;

import kotlin.Unit;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.teldaria.app.t_forwarder2.R;

/**
 * The About screen's own row actions. Kind 0: open the support chat; 1: open ForceMages in the
 * store (the code names the app, not its package, so the store is searched for it); 2: open the
 * privacy policy. The chat and policy addresses are string resources.
 */
public final class DrawerActionHandler implements Provider {
    public final Context context;
    public final byte kind;

    public DrawerActionHandler(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                open(context.getString(R.string.support_chat_url), null);
                break;
            case 1:
                // The market scheme opens a store app; the web search is the fallback when no app
                // handles it.
                open("market://search?q=ForceMages&c=apps", "https://play.google.com/store/search?q=ForceMages&c=apps");
                break;
            default:
                open(context.getString(R.string.privacy_policy_url), null);
                break;
        }
        return Unit.INSTANCE;
    }

    /** Views the address, or the fallback when nothing handles the first. */
    private void open(String address, String fallback) {
        // An empty resource string logs a warning instead of launching a view intent with no
        // address.
        if (address.isEmpty()) {
            Log.w("About", "no address for action " + kind);
            return;
        }
        try {
            // NEW_TASK lets this start from a context that is not an activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            if (fallback != null) {
                // The fallback is opened with no fallback of its own, so the recursion stops after
                // one retry.
                open(fallback, null);
            }
        }
    }
}
