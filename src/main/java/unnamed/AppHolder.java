/*
 * Holds one untyped, mutable application reference, which stays null until a caller assigns it.
 */
package unnamed;

public final class AppHolder {
    public Object application;
}
