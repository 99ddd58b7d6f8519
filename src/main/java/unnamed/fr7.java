package unnamed;

/** The main screen's screen index (as the view model keeps it, see ScreenNames) and its tab. */
public final class fr7 {
    private fr7() {
    }

    public static MainTab h(int screen) {
        return MainTab.valueOf(ScreenNames.get(screen).name());
    }

    public static int screenOf(MainTab tab) {
        return ScreenNames.valueOf(tab.name()).ordinal();
    }
}
