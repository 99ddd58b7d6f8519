// Adapter: Material 3's ColorScheme as the settings code reads it: the primary colour, packed
// as Compose packs it.
package unnamed;

public final class ThemeColors {
    public final long primary;

    public ThemeColors(Theme theme) {
        this.primary = theme.primary;
    }
}
