/*
 * A single callback that handles a menu item click and returns a boolean result.
 */
package unnamed;

public interface MenuItemClickListener {
    boolean handleMenuItemClick();
}
