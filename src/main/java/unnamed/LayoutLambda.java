package unnamed;

import kotlin.Unit;

/**
 * Two roles: built with the changed flags, it restarts AboutScreenKt.AppHeader; built with kind 2,
 * it is the settings row's start alignment (size, layoutDirection) -> offset.
 */
public final class LayoutLambda implements Function2 {
    public final byte kind;
    public final int changed;

    public LayoutLambda(int changed) {
        // Kind 0 selects the AppHeader restart role.
        this.kind = 0;
        this.changed = changed;
    }

    public LayoutLambda(byte kind) {
        this.kind = kind;
        this.changed = 0;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 2) {
            // first must be an Integer size, or the cast throws.
            return TabShimsKt.alignStart((Integer) first, second);
        }
        // OR 1 marks the restarted call as forced, as Compose restart lambdas do.
        AboutScreenKt.AppHeader(changed | 1, CallContext.of(first));
        return Unit.INSTANCE;
    }
}
