package unnamed;

// The prefs store under the name MainActivityTask uses; every member is AppPrefs'.
public final class Prefs extends AppPrefs {
}
