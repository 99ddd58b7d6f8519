/*
 * Callback contract with start and finish notifications and a method that receives a result
 * payload.
 */
package unnamed;

public interface ResultListener {
    void onResult(ResultPayload result);
    void onStart();
    void onFinish();

}
