// Stand-in for the consent SDK's provider of the ConsentInformation instance.
package unnamed;

public final class ConsentProvider {
    public final ConsentInfo info;

    public ConsentProvider(ConsentInfo info) {
        this.info = info;
    }

    public Object provide() {
        return info;
    }
}
