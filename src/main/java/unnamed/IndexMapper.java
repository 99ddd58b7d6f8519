/*
 * Declares a mapper with one method that takes an int and returns an int.
 */
package unnamed;

public interface IndexMapper {
    int identity(int value);
}
