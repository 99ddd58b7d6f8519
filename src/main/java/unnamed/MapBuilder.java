package unnamed;

import java.util.LinkedHashMap;

/** A map that can be frozen: once isMutable is false, it is copied before any change. */
public final class MapBuilder extends LinkedHashMap {
    public boolean isMutable = true;

    /**
     * The copy always starts mutable, whatever the state of the source.
     */
    public MapBuilder mutableCopy() {
        MapBuilder copy = new MapBuilder();
        copy.putAll(this);
        return copy;
    }

    /**
     * Throws UnsupportedOperationException while frozen; changes go to mutableCopy instead.
     */
    public void checkIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
