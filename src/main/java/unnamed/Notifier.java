/*
 * A callback whose one method tells registered listeners that something changed.
 */
package unnamed;

public interface Notifier {
    void notifyListeners();
}
