/*
 * Marker interface with no methods, implemented by parser types such as SubripParser.
 */
package unnamed;

public interface SubtitleParser {
}
