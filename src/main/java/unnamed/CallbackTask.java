/*
 * Runs doWork inside run and sends any Exception it throws to onFailure, which passes it to the
 * listener when one is set. With no listener the exception is dropped, and Errors are not caught
 * at all.
 */
package unnamed;

public abstract class CallbackTask implements Runnable {

    public final ErrorHandler listener;

    public CallbackTask() {
        this.listener = null;
    }

    public CallbackTask(ErrorHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            onFailure(e);
        }
    }

    public abstract void doWork();

    public void onFailure(Exception e) {
        ErrorHandler listener = this.listener;
        if (listener != null) {
            listener.handleError(e);
        }
    }
}
