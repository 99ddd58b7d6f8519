package unnamed;

/** Intent from the activity: switch the main screen to a tab, saying what asked for it. */
public final class ScreenAction extends NavigateTo {
    /**
     * Both values pass to NavigateTo unchanged; nothing is checked here.
     */
    public ScreenAction(int screen, String source) {
        super(screen, source);
    }
}
