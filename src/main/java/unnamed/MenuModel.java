/*
 * An empty class, used as the menu type passed to MenuCallback methods.
 */
package unnamed;

public class MenuModel {
}
