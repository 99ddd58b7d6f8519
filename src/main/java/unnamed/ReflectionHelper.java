/*
 * One shared helper that switches off Java language access checks on a reflected field, method or
 * constructor.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class ReflectionHelper {
    public static final ReflectionHelper INSTANCE = new ReflectionHelper();

    private ReflectionHelper() {
    }

    public void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
