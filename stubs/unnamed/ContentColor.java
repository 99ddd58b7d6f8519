// Adapter: a boxed Compose Color (packed long), as LocalContentColor's value is read.
package unnamed;

public final class ContentColor {
    public final long value;

    public ContentColor(long value) {
        this.value = value;
    }
}
