package unnamed;

import java.util.List;

/** The parts of a media format the subtitle parser factory reads. */
public final class Format {
    public String mimeType;
    /**
     * Both fields start null until set; the list is untyped.
     */
    public List initializationData;
}
