/*
 * Routes a navigation URL to the click session when one exists. Without a session, it expands each
 * configured fallback template with the encoded URL and pings it. isActive and openUrl apply the
 * same enablement test on session settings and fallback config, and isActive also reports the
 * pending flag.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public final class NavigationHelper {
    public final Context context;
    public final ClickUrlConfig fallbackConfig;
    public boolean pending;
    public final ClickHandler session;

    public NavigationHelper(Context context, ClickHandler session) {
        this.context = context;
        this.session = session;
        this.fallbackConfig = new ClickUrlConfig(false, Collections.EMPTY_LIST);
    }

    /**
     * Returns true when navigation is off on both routes (no session or session navigation
     * disabled, and fallback disabled) or when pending is set; for example, a null session with
     * fallback disabled gives true.
     */
    public final boolean isActive() {
        ClickHandler handler = this.session;
        if (((handler == null || !handler.settings.navigationEnabled) && !this.fallbackConfig.enabled) || this.pending) {
            return true;
        }
        return false;
    }

    public final void openUrl(String url) {
        ClickUrlConfig config = this.fallbackConfig;
        ClickHandler handler = this.session;
        // Because && binds tighter than ||, a session with navigation disabled still enters here
        // when the fallback is enabled, and the session branch below then handles the URL.
        if (handler != null && handler.settings.navigationEnabled || config.enabled) {
            if (url == null) {
                // A null URL is passed on as an empty string so neither the session nor the
                // encoder sees null.
                url = "";
            }
            if (handler != null) {
                // A present session takes the URL and the method returns, so fallback templates
                // are used only when session is null.
                handler.handleUrl(url, null, 3);
                return;
            }
            if (config.enabled) {
                List urls = config.urls;
                if (urls != null) {
                    for (String template : (List<String>) urls) {
                        if (!TextUtils.isEmpty(template)) {
                            // Each occurrence of the {NAVIGATION_URL} placeholder is replaced with
                            // the percent-encoded URL. Empty templates are skipped, and each
                            // remaining one sends its own ping.
                            String target = template.replace("{NAVIGATION_URL}", Uri.encode(url));
                            ClickUtilities utilities = AppController.instance.utilities;
                            new UrlPinger(this.context, "", target, null).send();
                        }
                    }
                }
            }
        }
    }
}
