/*
 * Holds only a kind byte set at construction; declares no methods.
 */
package unnamed;

public final class SharedConverter {
    public final byte kind;

    public SharedConverter(byte kind) {
        this.kind = kind;
    }
}
