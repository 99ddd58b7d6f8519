// Stand-in for the default FirebaseApp under the name ForceUpdateActivity uses; joins FirebaseCore.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The default Firebase app under the name ForceUpdateActivity uses; the one app is FirebaseCore.
 */
public final class ServicesApp {
    public final FirebaseCore core;
    public final Map<Class<?>, Object> components = new HashMap<>();

    private ServicesApp(FirebaseCore core) {
        this.core = core;
        components.put(RemoteConfigRegistrar.class,
                new RemoteConfigRegistrar((RemoteConfigHolder) core.components.get(RemoteConfigHolder.class)));
    }

    /**
     * A new wrapper each call; FirebaseApp returns one instance.
     */
    public static ServicesApp getInstance() {
        return new ServicesApp(FirebaseCore.getInstance());
    }

    public void checkNotDeleted() {
        core.checkNotDeleted();
    }
}
