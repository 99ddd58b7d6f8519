package unnamed;

import android.content.Context;

/** Where the login actions send their requests: the chat client, and the screen that hears the answers. */
public final class AuthRepository {
    public final Context context;
    public final TdClient tdClient;
    /** The login screen, set while it exists. */
    public AuthCallback callback;

    public AuthRepository(Context context, TdClient tdClient) {
        this.context = context;
        this.tdClient = tdClient;
    }

    public void dispatch(AuthCommand command) {
        // Sends the command as is; dispatch never reads callback, so it works while callback is
        // null.
        tdClient.send(command);
    }
}
