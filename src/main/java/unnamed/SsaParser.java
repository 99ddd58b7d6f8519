/*
 * A subtitle parser that holds only the initialization data list it was built with.
 */
package unnamed;

import java.util.List;

public final class SsaParser implements SubtitleParser {
    public final List initializationData;

    public SsaParser(List initializationData) {
        this.initializationData = initializationData;
    }
}
