/*
 * Exposes a colour as a single long value through getColorValue.
 */
package unnamed;

public interface ColorSource {
    long getColorValue();
}
