/*
 * Receives a sample's bytes through sampleData, then its time through sampleMetadata.
 */
package unnamed;

public interface TrackSink {
    void sampleData(ParsableBuffer data, int size);

    void sampleMetadata(long timeUs, int size);
}
