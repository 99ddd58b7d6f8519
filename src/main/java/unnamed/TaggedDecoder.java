/*
 * A SubtitleParser whose only state is a kind byte set at construction.
 */
package unnamed;

public final class TaggedDecoder implements SubtitleParser {
    public final byte kind;

    public TaggedDecoder(byte kind) {
        this.kind = kind;
    }
}
