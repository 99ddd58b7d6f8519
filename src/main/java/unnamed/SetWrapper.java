/*
 * Concrete wrapper over a Set; behaviour comes entirely from the base class.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper extends SetWrapperBase {
    public SetWrapper(Set set) {
        super(set);
    }
}
