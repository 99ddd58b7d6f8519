// Stand-in for the User Messaging Platform (consent) SDK's component holder: one per app, with the consent
// information provider, the privacy-options form loader and the executor consent requests run on.
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConsentComponents {
    private static ConsentComponents instance;

    public final Context context;
    /** Gives the app's ConsentInfo. */
    public final ConsentProvider infoProvider;
    /** Runs consent requests off the main thread. */
    public final ExecutorService executor;
    public final ConsentInfo info;
    /** The same executor and consent information under the privacy options' names. */
    public final ExecutorService backgroundExecutor;
    public final LazyValue consentInfoProvider;
    /** Gives the privacy-options form loader (a ConsentFormLoader). */
    public final LazyValue formLoaderProvider;

    private ConsentComponents(Context context) {
        this.context = context;
        ExecutorService service = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "consent");
            thread.setDaemon(true);
            return thread;
        });
        this.executor = service;
        this.info = new ConsentInfo(this);
        this.infoProvider = new ConsentProvider(info);
        this.backgroundExecutor = service;
        this.consentInfoProvider = new LazyValue(() -> info);
        this.formLoaderProvider = new LazyValue(() -> new ConsentFormLoader(executor, info.formCache.formRef));
    }

    public static ConsentComponents from(Context context) {
        return of(context);
    }

    public static synchronized ConsentComponents of(Context context) {
        if (instance == null) {
            instance = new ConsentComponents(context.getApplicationContext());
        }
        return instance;
    }
}
