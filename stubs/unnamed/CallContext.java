// Adapter: the Compose Composer under the names the Java composables use (readable names, and the
// shrunk one-letter names of the main screen's code); hands on to the real Composer.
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
    public boolean S;
    public long compositeKeyHash;
    public long compoundKeyHash;
    public long T;

    private CallContext(Composer composer) {
        this.composer = composer;
        sync();
    }

    /** Wraps a real Composer; a CallContext is returned as is. */
    public static CallContext of(Object composer) {
        return composer instanceof CallContext ? (CallContext) composer : new CallContext((Composer) composer);
    }

    private void sync() {
        inserting = S = composer.getInserting();
        compositeKeyHash = compoundKeyHash = T = composer.getCompositeKeyHashCode();
    }

    /** Composer.shouldExecute(parametersChanged, flags), with the arguments in the shrunk order. */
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

    public boolean N(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
        sync();
    }

    public void Q() {
        skipToGroupEnd();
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

    public boolean f(Object value) {
        return composer.changed(value);
    }

    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    public boolean h(Object value) {
        return composer.changedInstance(value);
    }

    public boolean changedBoolean(boolean value) {
        return composer.changed(value);
    }

    public boolean g(boolean value) {
        return composer.changed(value);
    }

    public boolean changedInt(int value) {
        return composer.changed(value);
    }

    public boolean changedIndex(int value) {
        return composer.changed(value);
    }

    public boolean d(int value) {
        return composer.changed(value);
    }

    public boolean changedLong(long value) {
        return composer.changed(value);
    }

    public boolean e(long value) {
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

    public CallContext X(int key) {
        return startRestartGroup(key);
    }

    /** Composer.endRestartGroup: the returned scope's block (or d) restarts the composable. */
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

    public RestartScope r() {
        return endRestartGroup();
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

    public void W(int key) {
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

    public void p(boolean node) {
        endGroup(node);
    }

    public Object rememberedValue() {
        return composer.rememberedValue();
    }

    public Object nextSlot() {
        return composer.rememberedValue();
    }

    public Object K() {
        return composer.rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    public void updateValue(Object value) {
        composer.updateRememberedValue(value);
    }

    public void g0(Object value) {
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

    public void Z() {
        startReusableNode();
    }

    public void createNode(Function0 factory) {
        composer.createNode(factory);
        sync();
    }

    public void k(Function0 factory) {
        createNode(factory);
    }

    public void useNode() {
        composer.useNode();
        sync();
    }

    public void j0() {
        useNode();
    }

    /** A real CompositionLocal, or an adapter that maps the real local's value to the shape the code reads. */
    public Object consume(Object local) {
        if (local instanceof CompositionLocalKey) {
            return ((CompositionLocalKey) local).read(composer);
        }
        return composer.consume((CompositionLocal) local);
    }

    public Object j(Object local) {
        return consume(local);
    }

    public CompositionLocalMap currentCompositionLocalScope() {
        return composer.getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentLocalMap() {
        return composer.getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap l() {
        return composer.getCurrentCompositionLocalMap();
    }
}
