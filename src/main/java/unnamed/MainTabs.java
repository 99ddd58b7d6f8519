package unnamed;

/** The main screen's screen index (as the view model keeps it, see ScreenNames) and its tab. */
public final class MainTabs {
    private MainTabs() {
    }

    /**
     * Both directions match constants by name; a name missing from the other enum makes valueOf
     * throw.
     */
    public static MainTab tabOf(int screen) {
        return MainTab.valueOf(ScreenNames.get(screen).name());
    }

    public static int screenOf(MainTab tab) {
        return ScreenNames.valueOf(tab.name()).ordinal();
    }
}
