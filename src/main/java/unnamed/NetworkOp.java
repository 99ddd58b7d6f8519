/*
 * Holds a context, a name, an open callback and a boolean flag, all set once by the constructor;
 * it implements OpenHelper, which declares no methods, so it adds no behaviour of its own.
 */
package unnamed;

import android.content.Context;

public final class NetworkOp implements OpenHelper {
    public final Context context;
    public final String name;
    public final OpenCallback callback;
    public final boolean option;

    public NetworkOp(Context context, String name, OpenCallback callback, boolean option) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.option = option;
    }
}
