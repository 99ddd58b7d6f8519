package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Every flag defined so far, in definition order. */
public final class FlagDefaults {
    public static final List flags = new CopyOnWriteArrayList();
    /**
     * The same list object as flags, not a copy, so additions show through both names.
     */
    public static final List entries = flags;
}
