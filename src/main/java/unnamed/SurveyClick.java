package unnamed;

/** Intent: the battery prompt's confirm: hides the prompt and asks for the battery-optimisation settings. */
public final class SurveyClick implements MainIntent {
    public static final SurveyClick INSTANCE = new SurveyClick();

    private SurveyClick() {
    }
}
