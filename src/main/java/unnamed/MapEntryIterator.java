/*
 * Iterates the entries of one of three array-backed map classes, chosen by kind: 0 for
 * ArrayMapBase, 1 for ArrayMapCore, and any other value for ArrayMapTable. Each walk yields the
 * map's array entries by index first, then continues with an iterator over the entry set of
 * overflowEntries. position tracks the last index returned, and canRemove permits one remove()
 * after each next().
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    /**
     * Created on the first overflow access and reused after that; both getters share it.
     */
    public Iterator currentIterator;
    public boolean canRemove;
    public final byte kind;
    public int position;
    public final AbstractMap map;

    public MapEntryIterator(AbstractMap map, byte kind) {
        this.kind = kind;
        this.map = map;
        // Starts at -1 so that the first next() reads index 0.
        this.position = -1;
    }

    public Iterator getEntrySetIterator() {
        Iterator iterator;
        Iterator it = this.currentIterator;
        if (it != null) {
            return it;
        }
        iterator = ((ArrayMapBase) this.map).overflowEntries.entrySet().iterator();
        this.currentIterator = iterator;
        return iterator;
    }

    /**
     * For kinds 1 and 2, returns the shared, lazily created iterator over the entry set of
     * overflowEntries, not an iterator over values.
     */
    public Iterator getValuesIterator() {
        byte b = this.kind;
        AbstractMap abstractMap = this.map;
        switch (b) {
            case 1:
                Iterator it = this.currentIterator;
                if (it != null) {
                    return it;
                }
                Iterator itEntrySet = ((ArrayMapCore) abstractMap).overflowEntries.entrySet().iterator();
                this.currentIterator = itEntrySet;
                return itEntrySet;
            default:
                Iterator it2 = this.currentIterator;
                if (it2 != null) {
                    return it2;
                }
                Iterator itEntrySet2 = ((ArrayMapTable) abstractMap).overflowEntries.entrySet().iterator();
                this.currentIterator = itEntrySet2;
                return itEntrySet2;
        }
    }

    @Override
    public final boolean hasNext() {
        byte b = this.kind;
        AbstractMap abstractMap = this.map;
        switch (b) {
            case 0:
                int i = this.position + 1;
                ArrayMapBase arrayMapBase = (ArrayMapBase) abstractMap;
                // Checking isEmpty first means the overflow iterator is not created while there
                // are no overflow entries.
                return i < arrayMapBase.entries.size()
                        || (!arrayMapBase.overflowEntries.isEmpty() && getEntrySetIterator().hasNext());
            case 1:
                int i2 = this.position + 1;
                ArrayMapCore arrayMapCore = (ArrayMapCore) abstractMap;
                // Kinds 1 and 2 bound the array part by entryCount rather than by the size of a
                // list.
                return i2 < arrayMapCore.entryCount
                        || (!arrayMapCore.overflowEntries.isEmpty() && getValuesIterator().hasNext());
            default:
                int i3 = this.position + 1;
                ArrayMapTable arrayMapTable = (ArrayMapTable) abstractMap;
                return i3 < arrayMapTable.entryCount
                        || (!arrayMapTable.overflowEntries.isEmpty() && getValuesIterator().hasNext());
        }
    }

    @Override
    public final Object next() {
        byte b = this.kind;
        AbstractMap abstractMap = this.map;
        switch (b) {
            case 0:
                // position keeps rising past the array part, so once it reaches the count every
                // later call reads from the overflow iterator. For example, with 2 array entries,
                // calls 1 and 2 read indexes 0 and 1, and call 3 reads the first overflow entry.
                this.canRemove = true;
                int i = this.position + 1;
                this.position = i;
                ArrayMapBase arrayMapBase = (ArrayMapBase) abstractMap;
                return i < arrayMapBase.entries.size()
                        ? (Map.Entry) arrayMapBase.entries.get(this.position)
                        : (Map.Entry) getEntrySetIterator().next();
            case 1:
                this.canRemove = true;
                int i2 = this.position + 1;
                this.position = i2;
                ArrayMapCore arrayMapCore = (ArrayMapCore) abstractMap;
                return i2 < arrayMapCore.entryCount ? (MapEntryNode) arrayMapCore.entries[i2] : (Map.Entry) getValuesIterator().next();
            default:
                this.canRemove = true;
                int i3 = this.position + 1;
                this.position = i3;
                ArrayMapTable arrayMapTable = (ArrayMapTable) abstractMap;
                return i3 < arrayMapTable.entryCount ? (MapEntryRecord) arrayMapTable.entries[i3] : (Map.Entry) getValuesIterator().next();
        }
    }

    @Override
    public final void remove() {
        byte b = this.kind;
        AbstractMap abstractMap = this.map;
        switch (b) {
            case 0:
                ArrayMapBase arrayMapBase = (ArrayMapBase) abstractMap;
                if (this.canRemove) {
                    this.canRemove = false;
                    int i = ArrayMapBase.maxArraySize;
                    // canRemove is cleared, and the map is checked for mutability before anything
                    // is removed.
                    arrayMapBase.checkMutable();
                    int i2 = this.position;
                    // A position below the array count means the last entry came from the array;
                    // otherwise it came from the overflow iterator.
                    if (i2 < arrayMapBase.entries.size()) {
                        int i3 = this.position;
                        // Stepping position back by one makes the following next() read the same
                        // index again. After next() returned index 2, position becomes 1, and the
                        // next call reads index 2.
                        this.position = i3 - 1;
                        arrayMapBase.removeEntryAt(i3);
                        break;
                    } else {
                        getEntrySetIterator().remove();
                        break;
                    }
                } else {
                    // Also reached on a second remove() with no next() in between.
                    Logger.fail("remove() was called before next()");
                    break;
                }
            case 1:
                if (this.canRemove) {
                    this.canRemove = false;
                    ArrayMapCore arrayMapCore = (ArrayMapCore) abstractMap;
                    arrayMapCore.checkMutable();
                    int i4 = this.position;
                    if (i4 < arrayMapCore.entryCount) {
                        this.position = i4 - 1;
                        arrayMapCore.removeEntryAt(i4);
                        break;
                    } else {
                        getValuesIterator().remove();
                        break;
                    }
                } else {
                    Logger.fail("remove() was called before next()");
                    break;
                }
            default:
                if (this.canRemove) {
                    this.canRemove = false;
                    ArrayMapTable arrayMapTable = (ArrayMapTable) abstractMap;
                    int i5 = ArrayMapTable.maxArraySize;
                    arrayMapTable.checkMutable();
                    int i6 = this.position;
                    if (i6 < arrayMapTable.entryCount) {
                        this.position = i6 - 1;
                        arrayMapTable.removeEntryAt(i6);
                        break;
                    } else {
                        getValuesIterator().remove();
                        break;
                    }
                } else {
                    Logger.fail("remove() was called before next()");
                    break;
                }
        }
    }
}
