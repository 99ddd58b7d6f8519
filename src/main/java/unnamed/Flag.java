package unnamed;

/** A named measurement setting; with no remote configuration here, get() gives its default. */
public final class Flag {
    public final int id;
    public final String name;
    public final Object defaultValue;

    public Flag(int id, String name, Object defaultValue) {
        this.id = id;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * Always the default given at construction; nothing in this class replaces it.
     */
    public Object get() {
        return defaultValue;
    }
}
