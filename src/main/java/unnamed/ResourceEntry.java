/*
 * Mutable holder for an entry's renderer, source, cache, decoder, payload and timestamp.
 */
package unnamed;

public final class ResourceEntry {
    public EntryRenderer renderer;
    public EntrySource source;
    public EntryCache cache;
    public EntryDecoder decoder;
    public Object payload;
    public long timestamp;
}
