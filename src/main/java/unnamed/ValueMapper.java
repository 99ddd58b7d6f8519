/*
 * Maps one int value to another int.
 */
package unnamed;

public interface ValueMapper {
    int mapValue(int value);
}
