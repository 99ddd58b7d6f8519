/*
 * Exposes one shared, empty int array as a static table of values.
 */
package unnamed;

public final class ExtractorTables {
    public static final int[] values = new int[0];
}
