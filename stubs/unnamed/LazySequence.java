// Stands in for kotlin.sequences' filtering (kind 1) and transforming (kind 3) sequences; hands on to SequencesKt.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class LazySequence implements Sequence {
    public final Sequence source;
    public final Function1 function;
    public final byte kind;

    public LazySequence(Sequence source, Function1 function, byte kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        // Every kind except 1 maps, and each call builds a fresh wrapped sequence.
        return kind == 1
                ? SequencesKt.filter(source, function).iterator()
                : SequencesKt.map(source, function).iterator();
    }
}
