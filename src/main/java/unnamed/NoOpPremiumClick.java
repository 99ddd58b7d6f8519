package unnamed;

import kotlin.Unit;

/** Kind 0: the settings' default premium action, used when the caller passes none; it does nothing. */
public final class NoOpPremiumClick implements Invokable {
    public final byte kind;

    public NoOpPremiumClick(byte kind) {
        this.kind = kind;
    }

    /**
     * kind is only stored; every kind returns Unit and does nothing.
     */
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
