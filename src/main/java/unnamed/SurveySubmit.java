/*
 * Value intent carrying the survey's question, answer and detail, compared field by field.
 */
package unnamed;

import java.util.Objects;

/** Intent: the zero-stop survey's answer. */
public final class SurveySubmit implements MainIntent {
    public final String question;
    public final String answer;
    public final String detail;

    public SurveySubmit(String question, String answer, String detail) {
        this.question = question;
        this.answer = answer;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SurveySubmit)) {
            return false;
        }
        SurveySubmit that = (SurveySubmit) other;
        // Objects.equals lets any field be null, and two nulls count as equal.
        return Objects.equals(question, that.question) && Objects.equals(answer, that.answer)
                && Objects.equals(detail, that.detail);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hash(question, answer, detail);
    }
}
