// Stand-in for the Remote Config component: gives the app's one RemoteConfig.
package unnamed;

public final class RemoteConfigHolder {
    public final FirebaseCore app;
    private RemoteConfig config;

    public RemoteConfigHolder(FirebaseCore app) {
        this.app = app;
    }

    public synchronized RemoteConfig getConfig() {
        if (config == null) config = new RemoteConfig(app.context);
        return config;
    }

    public RemoteConfig getDefault() {
        return getConfig();
    }
}
