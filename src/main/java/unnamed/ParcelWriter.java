/*
 * Reads and writes a Parcel as a run of tagged sections, each starting with a size and a tag.
 * writeFieldHeader backpatches the size of the previous section when a new one starts. seekToField
 * walks those sizes forward to find a tag within this writer's range. Sub-writers share the caches
 * and cover the rest of the current range.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelWriter extends ParcelBase {
    public final Parcel parcel;
    public int position;
    public final String prefix;
    public final int endPosition;
    public final int startPosition;
    public final SparseIntArray offsets = new SparseIntArray();
    public int fieldId = -1;
    public int currentTag = -1;

    @Override
    public final ParcelWriter createSubWriter() {
        // The child starts at the parcel's current data position and its prefix is two spaces
        // deeper. Its end is the parent's end if the parent has not moved yet, otherwise the
        // parent's current position.
        return new ParcelWriter(this.parcel, this.parcel.dataPosition(), this.position == this.startPosition ? this.endPosition : this.position, SharedHelpers.concat(new StringBuilder(), this.prefix, "  "), this.readCache, this.writeCache, this.classCache);
    }

    @Override
    public final boolean seekToField(int i) {
        // Each field is stored as a header of [size, tag] followed by its data.
        while (this.position < this.endPosition) {
            int tag = this.currentTag;
            if (tag == i) {
                return true;
            }
            // Tags are compared as decimal strings, so order is textual: seeking 10 while at tag 2
            // stops here because "2" sorts after "10". The starting tag -1 sorts before any
            // non-negative tag.
            if (String.valueOf(tag).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            // position points at a section's header. After reading size and tag it jumps by size,
            // which includes the header, landing on the next header.
            this.parcel.setDataPosition(this.position);
            int size = this.parcel.readInt();
            this.currentTag = this.parcel.readInt();
            this.position += size;
        }
        return this.currentTag == i;
    }

    @Override
    public final void writeFieldHeader(int i) {
        // On the first call fieldId is -1 and nothing is patched. Later calls go back to the
        // previous section's start, write its size measured from there to the current position,
        // and then return.
        if (this.fieldId >= 0) {
            int start = this.offsets.get(this.fieldId);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(start);
            this.parcel.writeInt(dataPosition - start);
            this.parcel.setDataPosition(dataPosition);
        }
        this.fieldId = i;
        this.offsets.put(i, this.parcel.dataPosition());
        // Size is written as 0 here; only the next writeFieldHeader call in this class patches it.
        this.parcel.writeInt(0);
        this.parcel.writeInt(i);
    }

    public ParcelWriter(Parcel parcel) {
        // Covers the parcel from its current position to its data size, with an empty prefix and
        // three new caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(0), new CacheMap(0), new CacheMap(0));
    }

    public ParcelWriter(Parcel parcel, int start, int end, String prefix, CacheMap readCache, CacheMap writeCache, CacheMap classCache) {
        super(readCache, writeCache, classCache);
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.position = start;
        this.prefix = prefix;
    }
}
