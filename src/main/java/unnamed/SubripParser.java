/*
 * Implements SubtitleParser without adding any fields or methods.
 */
package unnamed;

public final class SubripParser implements SubtitleParser {
}
