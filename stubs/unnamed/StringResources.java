// Adapter: Compose's stringResource(id, formatArgs) (StringResources_androidKt); stringResource(id) is ResourceStrings'.
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

public final class StringResources {
    private StringResources() {
    }

    public static String get(int id, CallContext s) {
        return ResourceStrings.get(id, s);
    }

    public static String format(int id, Object[] formatArgs, CallContext s) {
        return StringResources_androidKt.stringResource(id, formatArgs, s.composer, 0);
    }

    public static String stringResource(int id, CallContext ctx) {
        return get(id, ctx);
    }
}
