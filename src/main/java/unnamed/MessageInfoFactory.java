/*
 * Looks up schema info for a message class, and reports whether a class is supported.
 */
package unnamed;

public interface MessageInfoFactory {
    MessageSchemaInfo getMessageInfo(Class<?> messageType);

    boolean supportsType(Class<?> messageType);
}
