package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs small jobs (settings writes) one after another on a background thread. */
public final class BackgroundRunner {
    /**
     * A single thread runs jobs in submission order; as a daemon it does not keep the process
     * alive.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "background-runner");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundRunner() {
    }

    public static void run(Runnable task) {
        executor.execute(task);
    }

    public static void launch(Runnable task) {
        run(task);
    }
}
