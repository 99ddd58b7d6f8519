// Adapter: Compose's Path() factory under the shrunk name the main screen calls.
package unnamed;

public final class qd {
    private qd() {
    }

    public static od a() {
        return new od();
    }
}
