/*
 * Binder proxy that only passes the binder, label and flags on to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderSession extends BinderProxyBase {
    public RemoteBinderSession(IBinder binder, String label, byte flags) {
        super(binder, label, flags);
    }
}
