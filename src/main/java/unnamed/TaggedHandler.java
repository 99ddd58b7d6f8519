/*
 * SubtitleParser carrying just a kind byte fixed when it is constructed.
 */
package unnamed;

public final class TaggedHandler implements SubtitleParser {
    public final byte kind;

    public TaggedHandler(byte kind) {
        this.kind = kind;
    }
}
