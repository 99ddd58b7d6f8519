// Adapter: another name of NodeUpdater (Compose's Updater.set).
package unnamed;

public final class Updater extends NodeUpdater {
    private Updater() {
    }
}
