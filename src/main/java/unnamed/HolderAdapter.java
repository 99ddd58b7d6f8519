/*
 * Creates objects from a stored target: construct treats the target as a no-argument Constructor
 * and makes one instance per call.
 */
package unnamed;

import java.lang.reflect.Constructor;

public class HolderAdapter implements ObjectFactory {
    public final Object target;
    public final byte kind;

    public HolderAdapter(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 5: target is a no-argument constructor, called for each new instance. */
    @Override
    public Object construct() {
        try {
            return ((Constructor) target).newInstance();
        } catch (ReflectiveOperationException e) {
            // Any reflective failure is rethrown unchecked, with the constructor named in the
            // message.
            throw new RuntimeException("Failed to invoke constructor " + target + " with no args", e);
        }
    }
}
