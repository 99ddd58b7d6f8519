/*
 * Wraps one object, which may be null, in a final field.
 */
package unnamed;

public final class WrappedObject {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
