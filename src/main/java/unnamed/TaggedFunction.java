package unnamed;

/** A one-argument function; kind 16 gives an enum constant's name. */
public final class TaggedFunction {
    public final byte kind;

    public TaggedFunction(byte kind) {
        this.kind = kind;
    }

    public Object invoke(Object obj) {
        if (kind == 16) {
            // A non-Enum argument throws ClassCastException; other kinds use String.valueOf, so
            // null gives "null".
            return ((Enum) obj).name();
        }
        return String.valueOf(obj);
    }
}
