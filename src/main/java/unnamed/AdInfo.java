/*
 * Holds one mutable requestId string, which stays null until a caller assigns it.
 */
package unnamed;

public final class AdInfo {
    public String requestId;
}
