/*
 * Exposes a fixed Object array through the indexed iterator base, reading each element directly by
 * index; EMPTY wraps a zero-length array.
 */
package unnamed;

public final class ArrayBackedList extends IndexedElementIterator {

	public final Object[] elements;

	public ArrayBackedList(Object[] elements) {
		super(0, 0);
		this.elements = elements;
	}

	@Override
	public final Object get(int index) {
		return elements[index];
	}

	public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0]);

}
