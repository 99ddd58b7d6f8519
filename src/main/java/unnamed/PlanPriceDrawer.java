/*
 * A shared ChangeOperation instance. Its apply takes the Invokable stored in the operation's first
 * object argument and appends it to the RememberTracker's pending CallbackList.
 */
package unnamed;

public final class PlanPriceDrawer extends ChangeOperation {
    public static final PlanPriceDrawer instance = new PlanPriceDrawer(0, 1, 1);

    public PlanPriceDrawer(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(OperationArgs result, NodeApplier formatter, SlotEditor evaluator, RememberTracker variables, OperationContext untuned) {
        Invokable callback = (Invokable) result.getObject(0);
        ((CallbackList) variables.pending).add(callback);
    }
}
