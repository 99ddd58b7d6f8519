/*
 * Stores SectionTitle's title and flags so Compose can re-run that composable.
 */
package unnamed;

import kotlin.Unit;

/** Kind 0: restarts AboutScreenKt.SectionTitle with the same title. */
public final class TextRestart implements Function2 {
    public final String title;
    public final int changed;
    public final byte kind;

    public TextRestart(String title, int changed, byte kind) {
        this.title = title;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the stored flags to force the re-run; kind is not consulted.
        AboutScreenKt.SectionTitle(title, CallContext.of(composer), this.changed | 1);
        return Unit.INSTANCE;
    }
}
