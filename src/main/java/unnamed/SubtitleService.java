/*
 * Immutable pair of page ids for one subtitle service: its composition page and its ancillary
 * page.
 */
package unnamed;

public final class SubtitleService {
    public final int compositionPageId;
    public final int ancillaryPageId;

    public SubtitleService(int compositionPageId, int ancillaryPageId) {
        this.compositionPageId = compositionPageId;
        this.ancillaryPageId = ancillaryPageId;
    }
}
