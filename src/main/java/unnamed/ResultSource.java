/*
 * A single untyped no-argument call that implementers supply.
 */
package unnamed;

public interface ResultSource {
    Object wrapResult();
}
