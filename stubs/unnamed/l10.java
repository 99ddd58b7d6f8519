// Adapter: Material 3's ColorScheme as the settings code reads it: a is the primary colour, packed
// as Compose packs it.
package unnamed;

public final class l10 {
    public final long a;

    public l10(Theme theme) {
        this.a = theme.primary;
    }
}
