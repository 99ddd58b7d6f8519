/*
 * Resumption record for a suspending call on the owner. invokeSuspend stores the result, sets the
 * sign bit of label (1 becomes 0x80000001), and re-enters runSuspending with itself.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public DataHolder delegate;
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public SuspendContinuation(CoroutineOwner owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(this);
    }
}
