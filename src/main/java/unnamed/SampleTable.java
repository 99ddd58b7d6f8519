/*
 * Two mutable long fields with no logic; both start at zero.
 */
package unnamed;

public final class SampleTable {
    public long sampleRate;
    public long sampleCount;
}
