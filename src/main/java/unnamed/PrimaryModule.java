/*
 * An empty final implementation of Module with no members.
 */
package unnamed;

public final class PrimaryModule implements Module {
}
