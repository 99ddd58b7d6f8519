// Adapter: Compose's stringResource(id) under the name the content lambdas call.
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String get(int id, CallContext s) {
        return StringResources_androidKt.stringResource(id, s.composer, 0);
    }
}
