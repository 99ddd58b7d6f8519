// Adapter: the Compose Composer under the name the Java composables use; hands on to the real Composer.
package unnamed;

import androidx.compose.runtime.Composer;

public final class CallContext {
    public final Composer composer;

    private CallContext(Composer composer) {
        this.composer = composer;
    }

    /** Wraps a real Composer; a CallContext is returned as is. */
    public static CallContext of(Object composer) {
        return composer instanceof CallContext ? (CallContext) composer : new CallContext((Composer) composer);
    }

    /** Composer.shouldExecute(parametersChanged, flags), with the arguments in the shrunk order. */
    public boolean shouldRun(int flags, boolean parametersChanged) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    public void skip() {
        composer.skipToGroupEnd();
    }

    /** Composer.shouldExecute under the argument order the content lambdas use (flags first). */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
    }

    public boolean changed(int value) {
        return composer.changed(value);
    }
}
