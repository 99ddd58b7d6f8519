/*
 * Continuation that, on resume, stores the incoming value in result and sets the sign bit of
 * label. It then re-enters its SuspendingHost through continueWork and returns whatever that call
 * returns.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendingHost host;

    public ResumableContinuation(SuspendingHost host, ContinuationBase completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.continueWork(this);
    }
}
