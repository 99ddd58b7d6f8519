package unnamed;

/**
 * Example: the floats 1.0 and 2.0 pack to 0x3F80000040000000 under this layout.
 */
public interface ScaleComputer {
    /** Both arguments and the result pack two floats: the first in the high 32 bits. */
    long maxFloatPair(long first, long second);
}
