// Stand-in for Firebase's default app (FirebaseApp): holds the context and the app's components.
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A singleton holding one eagerly made RemoteConfigHolder; delete only flags this object and
 * clears the singleton, so a later initialize builds a fresh one.
 */
public final class FirebaseCore {
    private static FirebaseCore instance;

    public final Context context;
    /** Component instances by their class, e.g. RemoteConfigHolder. */
    public final Map<Class<?>, Object> components = new ConcurrentHashMap<>();
    private volatile boolean deleted;

    private FirebaseCore(Context context) {
        this.context = context;
        components.put(RemoteConfigHolder.class, new RemoteConfigHolder(this));
    }

    public static synchronized FirebaseCore initialize(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new FirebaseCore(app != null ? app : context);
        }
        return instance;
    }

    public static synchronized FirebaseCore getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public void checkNotDeleted() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }

    public void delete() {
        deleted = true;
        synchronized (FirebaseCore.class) {
            if (instance == this) instance = null;
        }
    }
}
