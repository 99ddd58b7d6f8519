/*
 * Holds one shared instance; the private constructor stops other code from creating more.
 */
package unnamed;

public final class VoidHolder {
    public static final VoidHolder INSTANCE = new VoidHolder();

    private VoidHolder() {
    }
}
