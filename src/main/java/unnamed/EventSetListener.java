/*
 * Turns start and stop callbacks into dispatches of the StartEvent and StopEvent companions
 * through the ListenerSet built from the given set.
 */
package unnamed;

import java.util.Set;

public final class EventSetListener extends ListenerSet implements StartStopListener {
    @Override
    public final void onStart() {
        dispatch(StartEvent.Companion);
    }

    @Override
    public final void onStop() {
        dispatch(StopEvent.Companion);
    }

    public EventSetListener(Set set) {
        super(set);
    }
}
