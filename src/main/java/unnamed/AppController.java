/*
 * A single shared instance exposes one reporter, which passes each error and its location text
 * straight to AdLog.error.
 */
package unnamed;

public final class AppController {
    public static final AppController instance = new AppController();
    public final Reporter errorReporter = new Reporter();

    public static final class Reporter {
        public void report(String where, Throwable error) {
            AdLog.error(where, error);
        }
    }
}
