// Stands in for Compose's resource helper cache (a per-thread TypedValue) that the inlined colorResource names.
package unnamed;

public final class ResourceCache {
    public static final ThreadLocal typedValues = new ThreadLocal();

    private ResourceCache() {
    }
}
