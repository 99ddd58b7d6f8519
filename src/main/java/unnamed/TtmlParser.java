/*
 * A subtitle parser type that holds no state and adds no behaviour.
 */
package unnamed;

public final class TtmlParser implements SubtitleParser {
}
