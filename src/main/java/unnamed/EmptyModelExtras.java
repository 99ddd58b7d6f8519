/*
 * A single shared ModelExtras with no members, reached only through INSTANCE.
 */
package unnamed;

public final class EmptyModelExtras implements ModelExtras {
    public static final EmptyModelExtras INSTANCE = new EmptyModelExtras();

    private EmptyModelExtras() {
    }
}
