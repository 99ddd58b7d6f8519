/*
 * Wraps a Java class; ModelProviderImpl checks stored models against it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ModelClassRef {
    public static final Map cache = new HashMap();
    public final Class<?> javaClass;

    public ModelClassRef(Class<?> javaClass) {
        this.javaClass = javaClass;
    }
}
