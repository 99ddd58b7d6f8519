package unnamed;

/** Stores a settings change off the main thread (kind 1); the in-memory value is already set. */
public final class PrefsUpdateTask implements Runnable {
    public final Object update;
    public final Object extra;
    public final byte kind;

    public PrefsUpdateTask(Object update, Object extra, byte kind) {
        this.update = update;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only update is passed on; extra and kind are not read here.
        AppPrefs.update(update);
    }
}
