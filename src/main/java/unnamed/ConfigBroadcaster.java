/*
 * When toggled, passes the force flag to each breaker in BreakerRegistry, holding the registry's
 * class lock for the whole pass so code synchronized on that class cannot change the map
 * mid-iteration.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class ConfigBroadcaster implements ToggleListener {
    public static final AtomicReference sharedRef = new AtomicReference();

    @Override
    public final void onToggle(boolean force) {
        Random irandom = BreakerRegistry.random;
        synchronized (BreakerRegistry.class) {
            Collection values = BreakerRegistry.breakers.values();
            Iterator it = values.iterator();
            while (it.hasNext()) {
                Object obj = it.next();
                Breaker breaker = (Breaker) obj;
                breaker.update(force);
            }
        }
    }
}
