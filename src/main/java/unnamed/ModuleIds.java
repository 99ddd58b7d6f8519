/*
 * A shared AtomicInteger that starts at zero, which threads can increment without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ModuleIds {
    public static final AtomicInteger nextId = new AtomicInteger();
}
