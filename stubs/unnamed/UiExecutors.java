// Adapter: holder of the shared main-thread executor.
package unnamed;

public final class UiExecutors {
    public static final MainExecutor main = new MainExecutor();

    private UiExecutors() {
    }
}
