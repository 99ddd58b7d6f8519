// Stands in for kotlin.jvm.JvmClassMappingKt (Class -> KClass) under its shrunk name; hands on to kotlin's Reflection.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassMappings {
    private ClassMappings() {
    }

    public static KClass kotlinClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
