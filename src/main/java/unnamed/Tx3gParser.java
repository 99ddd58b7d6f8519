/*
 * A subtitle parser that only keeps the initialization data list it is given.
 */
package unnamed;

import java.util.List;

public final class Tx3gParser implements SubtitleParser {
    public final List initializationData;

    public Tx3gParser(List initializationData) {
        this.initializationData = initializationData;
    }
}
