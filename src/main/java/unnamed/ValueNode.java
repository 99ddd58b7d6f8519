/*
 * A Link that carries a long value beside its key; copyFrom takes another node's value, and create
 * builds a new node that keeps this one's value.
 */
package unnamed;

public final class ValueNode extends Link {
    public long value;

    public ValueNode(long key, long value) {
        super(key);
        this.value = value;
    }

    @Override // unnamed.Link
    public final void copyFrom(Link from) {
        from.getClass();
        this.value = ((ValueNode) from).value;
    }

    @Override // unnamed.Link
    public final Link create(long key) {
        return new ValueNode(key, this.value);
    }
}
