/*
 * Two untyped no-argument calls, each implemented by the implementer.
 */
package unnamed;

public interface ResultProvider {
    Object wrapResult();

    Object createApplicationFactory();
}
