package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// State shared by the forwarding service and the main screen: the failed-forward count and the
// latest ForwardFailure (null when none or dismissed).
public final class SharedDefaults {
    /**
     * Starts at zero. It is atomic, so the service and the screen can update it without a lock.
     */
    public static final AtomicInteger failureCount = new AtomicInteger();
    public static final State lastFailure = new State();
    public static final Flow failureFlow = new Flow(lastFailure);

    // A value that can be watched, handing on to kotlinx MutableStateFlow
    public static final class State {
        /**
         * Starts null, which stands for no failure.
         */
        public final MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow(null);

        public final Object getValue() {
            return flow.getValue();
        }

        public final void setValue(Object value) {
            flow.setValue(value);
        }

        // A null expected value sets unconditionally
        public final boolean updateState(Object expected, Object value) {
            // With a non-null expected value, compareAndSet compares by equals, so an equal but
            // distinct object still matches.
            if (expected == null) {
                flow.setValue(value);
                return true;
            }
            return flow.compareAndSet(expected, value);
        }
    }

    public static final class Flow {
        public final State state;

        Flow(State state) {
            this.state = state;
        }
    }
}
