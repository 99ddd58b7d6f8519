/*
 * Wraps a single name fixed at construction, and toString returns that name unchanged, so the
 * component prints as its name.
 */
package unnamed;

public final class NamedComponent {
    public final String name;

    public NamedComponent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
