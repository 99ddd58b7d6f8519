package unnamed;

import android.view.MenuItem;

/**
 * Menu callbacks: item clicks and mode changes on one side, selection queries on the other; each implementer overrides its own pair.
 */
public interface MenuCallback {
    default boolean onMenuItemClick(MenuModel menu, MenuItem item) {
        // The default leaves a click unhandled.
        return false;
    }

    default void onMenuModeChange(MenuModel menu) {
    }

    default void setSelected(MenuModel item, boolean selected) {
    }

    default boolean isEnabled(MenuModel item) {
        // By default every item counts as disabled until an implementer overrides this.
        return false;
    }
}
