package unnamed;

import kotlin.Unit;

/** The zero-stop survey's answer (question, answer, detail), sent through the screen's dispatch. */
public final class SurveyAnswerHandler implements TriFunction {
    public final Function1 dispatch;
    public final byte kind;

    public SurveyAnswerHandler(Function1 dispatch, byte kind) {
        this.dispatch = dispatch;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object question, Object answer, Object detail) {
        // Each argument must be a String or null; anything else throws ClassCastException before
        // dispatch.
        dispatch.invoke(new SurveySubmit((String) question, (String) answer, (String) detail));
        return Unit.INSTANCE;
    }
}
