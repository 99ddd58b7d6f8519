/*
 * Reads single bytes and index-bounded slices from a ByteSequence.
 */
package unnamed;

public interface ByteAccess {
    byte byteAt(ByteSequence sequence, int index);

    ByteSequence slice(ByteSequence sequence, int i, int i2);
}
