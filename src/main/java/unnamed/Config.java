package unnamed;

/** Creates subtitle parsers for the formats it supports. */
public interface Config {
    SubtitleParser createParser(Format format);

    boolean supportsFormat(Format format);

    /**
     * Returns an int code per format rather than an enum.
     */
    int getCueReplacementBehavior(Format format);
}
