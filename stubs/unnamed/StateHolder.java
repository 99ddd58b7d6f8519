// Stands in for kotlinx.coroutines.flow.StateFlowImpl (MutableStateFlow) under its shrunk name; hands on to a real
// MutableStateFlow. updateState(expected, new) is StateFlowImpl's: a null expected value sets unconditionally.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public class StateHolder implements MutableStateFlow<Object> {
    public final MutableStateFlow<Object> delegate;

    public StateHolder(Object initial) {
        delegate = StateFlowKt.MutableStateFlow(initial);
    }

    public final boolean updateState(Object expected, Object newValue) {
        if (expected == null) {
            delegate.setValue(newValue);
            return true;
        }
        return delegate.compareAndSet(expected, newValue);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public void setValue(Object value) {
        delegate.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return delegate.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return delegate.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return delegate.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return delegate.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        delegate.resetReplayCache();
    }

    @Override
    public List<Object> getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
