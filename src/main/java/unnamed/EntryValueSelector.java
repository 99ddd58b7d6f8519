package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Selects a map entry's value (kind 14, the only one constructed). */
public final class EntryValueSelector implements Function1<Object, Object> {
    public final byte kind;

    public EntryValueSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        // Input that is not a Map.Entry throws ClassCastException; kind is never consulted.
        return ((Map.Entry<?, ?>) entry).getValue();
    }
}
