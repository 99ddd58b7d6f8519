package unnamed;

import kotlin.Unit;

/** A restart block by kind; kind 1 restarts SharedUtils.drawSectionTitle with the same arguments. */
public final class SectionTitleRestart implements Function2 {
    public final String label;
    public final int changed;
    public final byte kind;

    public SectionTitleRestart(String label, int changed, byte kind) {
        this.label = label;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Every kind restarts drawSectionTitle here, with the captured label and the captured
        // flags with their lowest bit set.
        SharedUtils.drawSectionTitle(label, CallContext.of(composer), changed | 1);
        return Unit.INSTANCE;
    }
}
