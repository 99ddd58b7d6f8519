// Adapter: Compose's TextAlign (a value class over an Int: 1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end) as the Java code boxes it.
package unnamed;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
