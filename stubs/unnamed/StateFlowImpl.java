// Stands in for kotlinx.coroutines.flow.StateFlowImpl under the name the view models' state is
// read by; the same flow as StateHolder.
package unnamed;

public class StateFlowImpl extends StateHolder {
    public StateFlowImpl(Object initial) {
        super(initial);
    }
}
