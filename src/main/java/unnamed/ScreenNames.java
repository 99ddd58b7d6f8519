package unnamed;

/** The main screen's tabs as named in screen-view events. */
public enum ScreenNames {
    FORWARDING("forwarding"), ABOUT("about"), PREMIUM("premium"), PROFILE("profile");

    public final String name;

    ScreenNames(String name) {
        this.name = name;
    }

    /** The tab with this index (2 is the premium/limit tab the unlock button opens); an unknown index fails. */
    public static ScreenNames get(int screen) {
        // Indices follow declaration order, 0 to 3; any other index throws
        // ArrayIndexOutOfBoundsException from values().
        return values()[screen];
    }
}
