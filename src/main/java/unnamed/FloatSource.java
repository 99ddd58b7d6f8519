/*
 * Declares a source that reports a float scale value on request.
 */
package unnamed;

public interface FloatSource {
    float scale();
}
