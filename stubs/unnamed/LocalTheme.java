// Adapter: the theme colours as the chat composables read them (the same local as ThemeLocals.THEME).
package unnamed;

public final class LocalTheme {
    public static final CompositionLocalKey LOCAL = ThemeLocals.THEME;

    private LocalTheme() {
    }
}
