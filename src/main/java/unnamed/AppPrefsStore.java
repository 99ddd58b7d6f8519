package unnamed;

/** The stored-settings holder; AppPrefs.store is the instance. */
public interface AppPrefsStore {
}
