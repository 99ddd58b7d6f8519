// Adapter: another name of NodeSetters (ComposeUiNode's constructor and setters).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-exposes NodeSetters' node constructor and setters under other field names.
 */
public final class NodeFactory extends NodeSetters {
    public static final Function0 constructor = CONSTRUCTOR;
    public static final Function2 setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Function2 setCompositionLocals = SET_LOCAL_MAP;
    public static final Function2 setHash = SET_KEY_HASH;
    public static final Function2 setModifier = SET_MODIFIER;

    private NodeFactory() {
    }
}
