package unnamed;

/** Effect: Show the zero-stop survey. */
public final class ShowZeroStopSurvey implements MainEffect {
    public static final ShowZeroStopSurvey INSTANCE = new ShowZeroStopSurvey();

    private ShowZeroStopSurvey() {
    }
}
