/*
 * Wraps a byte array with a read position that starts at 0 and a limit that starts at the array's
 * length.
 */
package unnamed;

public final class ParsableBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBuffer(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /**
     * Example: a 10-byte array read up to position 4 leaves 6 bytes.
     */
    public int bytesLeft() {
        return limit - position;
    }
}
