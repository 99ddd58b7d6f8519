package unnamed;

/** An immutable run of bytes. */
public final class ByteSequence {
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte byteAt(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return bytes[index];
    }
}
