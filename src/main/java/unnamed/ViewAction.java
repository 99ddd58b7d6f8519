package unnamed;

/** Intent without parameters sent by the activity; kind names it (27: the screen was resumed). */
public final class ViewAction implements MainIntent {
    public static final byte RESUMED = 27;
    public final byte kind;

    public ViewAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewAction && ((ViewAction) other).kind == kind;
    }

    @Override
    public int hashCode() {
        // The kind alone decides equality and hash, so two actions of one kind are
        // interchangeable.
        return kind;
    }

    @Override
    public String toString() {
        return "ViewAction(" + kind + ")";
    }
}
