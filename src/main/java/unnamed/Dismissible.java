/*
 * Extends Handle with a single no-argument dismiss method for implementers to provide.
 */
package unnamed;

public interface Dismissible extends Handle {
    void dismiss();
}
