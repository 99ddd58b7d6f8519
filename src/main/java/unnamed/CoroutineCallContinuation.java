/*
 * Resumes a suspended call into delegate. invokeSuspend stores the resumed value in result, sets
 * the sign bit of label, and re-enters delegate.call with itself as the continuation.
 */
package unnamed;

public final class CoroutineCallContinuation extends ContinuationBase {
    public CapturedValue captured;
    public Object result;
    public int label;
    public final SuspendTarget delegate;

    public CoroutineCallContinuation(SuspendTarget delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.call(null, this);
    }
}
