package unnamed;

/** Intent: switch the main screen to a tab; source says what asked for it (logged with the screen view). */
public class NavigateTo implements MainIntent {
    public final int screen;
    public final String source;

    public NavigateTo(int screen, String source) {
        this.screen = screen;
        this.source = source;
    }

    /**
     * Equal when both screen and source match; a null source equals only a null source.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateTo)) {
            return false;
        }
        NavigateTo that = (NavigateTo) other;
        return screen == that.screen && java.util.Objects.equals(source, that.source);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null source adds 0, so screen 2 with no source gives 62.
        return screen * 31 + (source != null ? source.hashCode() : 0);
    }
}
