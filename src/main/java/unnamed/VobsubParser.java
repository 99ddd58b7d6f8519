/*
 * A subtitle parser that keeps, by reference, the initialization data list passed to its
 * constructor.
 */
package unnamed;

import java.util.List;

public final class VobsubParser implements SubtitleParser {
    public final List initializationData;

    public VobsubParser(List initializationData) {
        this.initializationData = initializationData;
    }
}
