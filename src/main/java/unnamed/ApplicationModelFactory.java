/*
 * Holds the Application handed to its constructor in a single public final field.
 */
package unnamed;

import android.app.Application;

public final class ApplicationModelFactory {
    public final Application application;

    public ApplicationModelFactory(Application application) {
        this.application = application;
    }
}
