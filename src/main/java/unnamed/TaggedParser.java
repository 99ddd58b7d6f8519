/*
 * SubtitleParser implementation holding only a constructor-supplied kind byte.
 */
package unnamed;

public final class TaggedParser implements SubtitleParser {
    public final byte kind;

    public TaggedParser(byte kind) {
        this.kind = kind;
    }
}
