package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite protocol buffer messages; each subclass answers dynamicMethod.
 */
public abstract class LiteMessage {
    /**
     * Concurrent because message classes can initialize on different threads.
     */
    private static final Map<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    protected static void registerDefaultInstance(Class<?> type, LiteMessage instance) {
        // A second registration for the same class replaces the first.
        defaultInstances.put(type, instance);
    }

    /** The default instance a message class registers in its static initializer. */
    public static LiteMessage defaultInstanceOf(Class<?> type) {
        LiteMessage instance = defaultInstances.get(type);
        if (instance == null) {
            try {
                // Initializing the class runs its static block, which registers the default
                // instance.
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                // The class object already exists, so loading it by its own loader does not miss.
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstances.get(type);
        }
        if (instance == null) {
            // Reached when the class initializes without registering an instance.
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        return instance;
    }

    /** 3 gives the message info, 4 a new instance, 5 a new builder, 6 the default instance. */
    public abstract Object dynamicMethod(int method);

    public final Object invokeMethod(int method) {
        return dynamicMethod(method);
    }

    protected final Object createBuilder() {
        // 5 is the builder code.
        return dynamicMethod(5);
    }

    public int getSerializedSize(MessageSchema schema) {
        return schema.getSerializedSize(this);
    }
}
