package unnamed;

/** Intent: Opens the zero-stop survey. */
public final class SurveyClick implements MainIntent {
    public static final SurveyClick INSTANCE = new SurveyClick();

    private SurveyClick() {
    }
}
