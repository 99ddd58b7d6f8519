package unnamed;

/** The stored-settings holder under the name the login and settings code read it by. */
public interface PreferenceStore extends AppPrefsStore {
}
