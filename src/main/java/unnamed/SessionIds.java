/*
 * Pair of an installation id and an auth token, stored as given.
 */
package unnamed;

public final class SessionIds {
    public final String installationId;
    public final String authToken;

    public SessionIds(String installationId, String authToken) {
        this.installationId = installationId;
        this.authToken = authToken;
    }
}
