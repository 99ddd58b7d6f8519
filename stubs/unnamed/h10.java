// Adapter: a boxed Compose Color (packed long in `a`), as LocalContentColor's value is read.
package unnamed;

public final class h10 {
    public final long a;

    public h10(long a) {
        this.a = a;
    }
}
