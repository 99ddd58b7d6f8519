// Adapter: ApplicationStartInfo.getStartType under the name the process-start logging calls.
package unnamed;

import android.app.ApplicationStartInfo;

public final class StartTypes {
    private StartTypes() {
    }

    public static int getStartType(ApplicationStartInfo info) {
        return info.getStartType();
    }
}
