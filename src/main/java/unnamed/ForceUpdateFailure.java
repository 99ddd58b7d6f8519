package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.teldaria.app.t_forwarder2.activity.ForceUpdateActivity;

/**
 * The in-app update check failed: logged; a manual check falls back to the store listing.
 */
public final class ForceUpdateFailure implements OnFailureListener {
    public final ForceUpdateActivity activity;
    public final boolean manual;

    public ForceUpdateFailure(ForceUpdateActivity activity, boolean manual) {
        this.activity = activity;
        this.manual = manual;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("ForceUpdate", "update check failed: " + e.getMessage());
        // Cleared before the store opens, so the button is usable again when the user comes back.
        ForceUpdateContent.checking.setValue(Boolean.FALSE);
        // An automatic check fails quietly; only a check started from the button leads to the
        // store.
        if (manual) {
            openStore(activity);
        }
    }

    /** Opens the app's store page, in the store app when there is one, else in a browser. */
    public static void openStore(Context context) {
        String pkg = context.getPackageName();
        try {
            // The market scheme needs a store app; without one, ActivityNotFoundException is
            // thrown.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
            } catch (ActivityNotFoundException e2) {
                // Reached only when neither a store app nor a browser can open the link.
                Toast.makeText(context, "No app can open the store page", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
