// Adapter: another name of Empties (Compose's Composer.Empty, the value of a slot never written).
package unnamed;

public final class ComposerConstants {
    public static final Object empty = Empties.EMPTY;

    private ComposerConstants() {
    }
}
