package unnamed;

import android.app.Application;

/**
 * The Application base the app's App extends.
 */
public class BaseApplication extends Application {
}
