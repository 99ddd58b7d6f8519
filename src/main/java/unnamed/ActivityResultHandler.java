package unnamed;

/**
 * Receives an activity result (the activity result API's callback).
 */
public interface ActivityResultHandler {
    /**
     * The result arrives as Object, so each implementer casts it to the type it expects.
     */
    void onActivityResult(Object result);
}
