package unnamed;

/** The main screen's tabs, in the tab bar's order. */
public enum MainTab {
    /**
     * Constant names must match ScreenNames, since MainTabs converts between them by name.
     */
    FORWARDING,
    PREMIUM,
    ABOUT,
    PROFILE
}
