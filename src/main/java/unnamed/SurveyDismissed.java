package unnamed;

/** Intent: Closes the zero-stop survey without an answer. */
public final class SurveyDismissed implements MainIntent {
    /**
     * Stateless, so one instance serves every dismissal.
     */
    public static final SurveyDismissed INSTANCE = new SurveyDismissed();

    private SurveyDismissed() {
    }
}
