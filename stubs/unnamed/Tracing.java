// Trace counters: hands on to androidx.tracing.
package unnamed;

import androidx.tracing.Trace;

public final class Tracing {
    private Tracing() {
    }

    public static void traceValue(int value, String name) {
        Trace.setCounter(name, value);
    }
}
