package unnamed;

import java.util.Map;

/**
 * A listener for library events, delivered either as one EventData or as a name/parameters pair.
 */
public interface EventHandler {
    /**
     * Both methods default to doing nothing, so implementers override only the form they use.
     */
    default void handleEvent(EventData event) {}

    default void onEvent(Object source, Map params) {}
}
