/*
 * Float animation spec whose implementers supply the evaluation and duration functions;
 * interpolate wraps the spec itself in a VectorizedFloatSpec, whatever converter it is given.
 */
package unnamed;

public interface FloatTripleEvaluator extends AnimationSpecBase {

    @Override
    default public VectorizedSpec interpolate(ValueConverter animation) {
        return new VectorizedFloatSpec(
            this
        );
    }

    abstract public float evaluateOffset(long playTime, float start, float end, float offset);

    abstract public float evaluateAt(long playTime, float start, float end, float offset);

    public long toDuration(float start, float end, float offset);

    /**
     * Uses toDuration's result for the same start, end and offset as the play time passed to
     * evaluateAt.
     */
    default public float evaluate(float start, float end, float offset) {
        return evaluateAt(toDuration(start, end, offset), start, end, offset);
    }

}
