/*
 * Attaches tracing span data to exceptions as they are recorded, keyed by Throwable in
 * WeakHashMaps so that entries go away with the exceptions. A throwable is handled once per cause
 * chain: if it or any of its causes was recorded before, nothing more happens. Otherwise it takes
 * the span data of the nearest cause that has some, or captures fresh data from the TraceContext's
 * current span chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;

public abstract class ExceptionTracer {
    /**
     * Maps a Throwable to the SpanData captured for it or taken from one of its causes.
     */
    public static final WeakHashMap exceptionSpans = new WeakHashMap<>();
    /**
     * Maps each recorded Throwable to whether it or one of its causes had already been recorded
     * when it was added.
     */
    public static final WeakHashMap exceptionRecorded = new WeakHashMap<>();

    public static void recordException(Throwable th) {
        boolean z;
        Throwable th2;
        WeakHashMap weakHashMap = exceptionRecorded;
        synchronized (weakHashMap) {
            th2 = th;
            // Walks th and its causes. Recording th twice finds th itself the second time, and
            // recording a wrapper of an earlier exception finds that cause. In both cases z
            // becomes true and the span work is skipped.
            while (th2 != null && !weakHashMap.containsKey(th2)) {
                th2 = th2.getCause();
            }
            z = th2 != null;
            // th is stored whatever the result, so later calls for th, or for anything wrapping
            // it, stop here.
            weakHashMap.put(th, z);
        }
        if (!z) {
            final UUID uuid;
            Working working;
            WeakHashMap weakHashMap2 = exceptionSpans;
            synchronized (weakHashMap2) {
                Throwable th3 = th;
                boolean z2 = true;
                while (th3 != null) {
                    if (!weakHashMap2.containsKey(th3)) {
                        th3 = th3.getCause();
                    } else {
                        // The nearest cause with span data wins, and th maps to that same SpanData
                        // object.
                        weakHashMap2.put(th, (SpanData) weakHashMap2.get(th3));
                        z2 = false;
                        break;
                    }
                }
                // A cause already carries span data: nothing left to capture.
                working = z2 ? null : new Working((byte) 14);
            }
            if (working == null) {
                // With no current span, nothing is stored for th.
                SpanNode currentSpan = TraceContext.current().span;
                if (currentSpan != null) {
                    ArrayList spans = new ArrayList();
                    // Follows parent links from the current span up to the root, so index 0 is the
                    // current span, and its id becomes the uuid.
                    while (currentSpan != null) {
                        spans.add(currentSpan);
                        currentSpan = currentSpan.parent;
                    }
                    uuid = ((SpanNode) spans.get(0)).id;

                    int nodeCount = spans.size();
                    ListCursor emptyCursor = ImmutableArrays.emptyCursor;
                    Checks.checkNonNegative(nodeCount, "expectedSize");
                    Checks.checkNonNegative(nodeCount, "initialCapacity");
                    // Both arrays are sized to the span count, so the growth branches below run
                    // only if the ordered view yields more items than spans holds.
                    Object[] extras = new Object[nodeCount];
                    int nameCount = spans.size();
                    Checks.checkNonNegative(nameCount, "expectedSize");
                    Checks.checkNonNegative(nameCount, "initialCapacity");
                    Object[] spanNames = new Object[nameCount];
                    int j = 0;
                    int k = 0;
                    // Names and extras are filled in step in the order orderedView yields them, so
                    // index i of each list describes the same span.
                    for (SpanNode spanNode : (List<SpanNode>) KeyManagerBase.orderedView(spans)) {
                        String spanName = spanNode.name;
                        if (spanNames.length < k + 1) {
                            spanNames = Arrays.copyOf(spanNames, CapacityPolicy.expandedCapacity(spanNames.length, k + 1));
                        } else if (0 != 0) {
                            spanNames = (Object[]) spanNames.clone();
                        }
                        spanNames[k++] = spanName;
                        SpanExtras extraInfo = spanNode.getExtras();
                        Objects.requireNonNull(extraInfo);
                        if (extras.length < j + 1) {
                            extras = Arrays.copyOf(extras, CapacityPolicy.expandedCapacity(extras.length, j + 1));
                        } else if (0 != 0) {
                            extras = (Object[]) extras.clone();
                        }
                        extras[j++] = extraInfo;
                    }
                    weakHashMap2 = exceptionSpans;
                    // The map is locked again only for the put; the span walk above runs without
                    // holding it.
                    synchronized (weakHashMap2) {
                        final ImmutableList immutableCollection = ImmutableArrays.asList(spanNames, k);
                        if (immutableCollection == null) {
                            throw new NullPointerException("Null spansNames");
                        }
                        final ImmutableList immutableCollection2 = ImmutableArrays.asList(extras, j);
                        if (immutableCollection2 != null) {
                            weakHashMap2.put(th, new SpanData(immutableCollection, immutableCollection2, uuid));
                        } else {
                            throw new NullPointerException("Null extras");
                        }
                    }
                }
            }
        }
    }
}
