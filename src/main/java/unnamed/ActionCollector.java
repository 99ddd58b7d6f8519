/*
 * Holds an item list, a pending list, a parent and a kind number, all fixed at construction. The
 * caller's pending list is stored by reference, so entries appended by add show up in that shared
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ActionCollector {
    public final List<?> items;
    public final ArrayList pending;
    public final Object parent;
    public final int kind;

    public ActionCollector(List<?> items, ArrayList pending, Object parent, int kind) {
        this.items = items;
        this.pending = pending;
        this.parent = parent;
        this.kind = kind;
    }

    /** Queues an action; the collector's owner runs the queue afterwards. */
    public void add(PendingAction action) {
        pending.add(action);
    }
}
