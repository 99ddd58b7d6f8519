// Stand-in for the consent SDK's ConsentRequestParameters (kind 13: the default parameters, no debug geography).
package unnamed;

public final class ConsentRequestParams {
    public final byte kind;
    public final boolean tagForUnderAgeOfConsent;

    public ConsentRequestParams(byte kind) {
        this.kind = kind;
        this.tagForUnderAgeOfConsent = false;
    }
}
