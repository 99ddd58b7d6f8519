/*
 * Mutable set of seven view settings, with a default constructor and a field-by-field copy
 * constructor.
 */
package unnamed;

public final class ViewOptions {
    public boolean active;
    public int count;
    public boolean enabled;
    public boolean flag;
    public int limit;
    public int mode;
    public CachedValue target;

    public ViewOptions(ViewOptions source) {
        this.enabled = source.enabled;
        this.limit = source.limit;
        this.count = source.count;
        this.flag = source.flag;
        this.mode = source.mode;
        // target is copied as a reference, so the copy and the source share the same CachedValue.
        this.target = source.target;
        this.active = source.active;
    }

    public ViewOptions() {
        this.enabled = false;
        // Defaults are limit -1 and mode 1; the other fields are false or 0, and target is null.
        this.limit = -1;
        this.count = 0;
        this.flag = false;
        this.mode = 1;
        this.active = false;
    }
}
