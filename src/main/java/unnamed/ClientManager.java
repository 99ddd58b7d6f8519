package unnamed;

import com.teldaria.app.t_forwarder2.App;

import java.util.List;

/**
 * The screens' view of the app-wide client state. getInstance() reads the current values from App
 * and the chat client each time, so the fields are fresh right after the call.
 */
public final class ClientManager {
    /**
     * One shared instance: every getInstance call overwrites its fields, so all callers hold the
     * same object and values.
     */
    private static final ClientManager INSTANCE = new ClientManager();
    /** App's listener list: registering here makes a screen receive client and service callbacks. */
    public List<AuthCallbacks> listeners;
    /** The user has premium (no ads, no daily limit). */
    public boolean authorized;
    /** The chat client has a logged-in account. */
    public boolean registered;

    private ClientManager() {
    }

    public static ClientManager getInstance() {
        ClientManager manager = INSTANCE;
        App app = App.getInstance();
        // When App is null, the fields keep what the previous call stored, which starts as null
        // and false.
        if (app != null) {
            manager.listeners = app.listeners;
            manager.authorized = app.isPremium;
            TdClient client = app.getStateHolder();
            // A missing chat client counts as not registered.
            manager.registered = client != null && client.authorized;
        }
        return manager;
    }

    public ClientManager getAccount() {
        return this;
    }

    /** Re-reads the premium state (purchases and the integrity verdict). */
    public void refresh() {
        App app = App.getInstance();
        if (app != null) {
            PremiumManager.refresh(app, false);
            authorized = app.isPremium;
        }
    }
}
