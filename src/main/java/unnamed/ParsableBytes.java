package unnamed;

/** Reads big-endian values from a byte array, advancing a position. */
public final class ParsableBytes {
    public final byte[] data;
    public int position;

    public ParsableBytes(byte[] data) {
        this.data = data;
    }

    public int readUnsignedShort() {
        // Bytes 0x01 0x02 give 258; with fewer than two bytes left it throws
        // ArrayIndexOutOfBoundsException.
        int value = (data[position] & 0xFF) << 8 | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }
}
