/*
 * Callback receiving an input payload from a view.
 */
package unnamed;

public interface ViewListener {
    void onInput(InputPayload payload);
}
