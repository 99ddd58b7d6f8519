// Adapter: the Compose Composer under the names the Java composables use; hands on to the real Composer.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

public final class CallContext {
    public final Composer composer;
    /** Composer.inserting and the compound key hash, read as fields: refreshed after each call. */
    public boolean inserting;
    public long compositeKeyHash;
    public long compoundKeyHash;

    private CallContext(Composer composer) {
        this.composer = composer;
        sync();
    }

    /** Wraps a real Composer; a CallContext is returned as is. */
    public static CallContext of(Object composer) {
        return composer instanceof CallContext ? (CallContext) composer : new CallContext((Composer) composer);
    }

    /**
     * Only the group and node methods here call this. After any other call the fields keep their
     * old values, while the Composer's own getters always give the current ones.
     */
    private void sync() {
        inserting = composer.getInserting();
        compositeKeyHash = compoundKeyHash = composer.getCompositeKeyHashCode();
    }

    /** Composer.shouldExecute(parametersChanged, flags), with the arguments in the order the callers pass them. */
    public boolean shouldRun(int flags, boolean parametersChanged) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    public void skip() {
        skipToGroupEnd();
    }

    /** Composer.shouldExecute under the argument order the content lambdas use (flags first). */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
        sync();
    }

    public boolean changed(int value) {
        return composer.changed(value);
    }

    public boolean changed(Object value) {
        return composer.changed(value);
    }

    public boolean changedRef(Object value) {
        return composer.changed(value);
    }

    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    public boolean changedBoolean(boolean value) {
        return composer.changed(value);
    }

    public boolean changedInt(int value) {
        return composer.changed(value);
    }

    public boolean changedIndex(int value) {
        return composer.changed(value);
    }

    public boolean changedLong(long value) {
        return composer.changed(value);
    }

    public boolean changedFloat(float value) {
        return composer.changed(value);
    }

    public CallContext startRestartGroup(int key) {
        composer.startRestartGroup(key);
        sync();
        return this;
    }

    /** Composer.endRestartGroup: the returned scope's block restarts the composable. */
    public RestartScope endRestartGroup() {
        ScopeUpdateScope real = composer.endRestartGroup();
        sync();
        if (real == null) {
            return null;
        }
        RestartScope scope = new RestartScope();
        real.updateScope(scope);
        return scope;
    }

    public void startReplaceableGroup(int key) {
        composer.startReplaceableGroup(key);
        sync();
    }

    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
        sync();
    }

    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** Ends a node (true) or a plain group (false). */
    public void endGroup(boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        sync();
    }

    public void end(boolean node) {
        endGroup(node);
    }

    public Object rememberedValue() {
        return composer.rememberedValue();
    }

    public Object nextSlot() {
        return composer.rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    public void updateValue(Object value) {
        composer.updateRememberedValue(value);
    }

    public void startNode() {
        composer.startNode();
        sync();
    }

    public void startReusableNode() {
        composer.startReusableNode();
        sync();
    }

    public void createNode(Function0 factory) {
        composer.createNode(factory);
        sync();
    }

    public void useNode() {
        composer.useNode();
        sync();
    }

    /** A real CompositionLocal, or an adapter that maps the real local's value to the shape the code reads. */
    public Object consume(Object local) {
        if (local instanceof CompositionLocalKey) {
            return ((CompositionLocalKey) local).read(composer);
        }
        return composer.consume((CompositionLocal) local);
    }

    public CompositionLocalMap currentCompositionLocalScope() {
        return composer.getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentLocalMap() {
        return composer.getCurrentCompositionLocalMap();
    }
}
