// Kept out of the build: the library roles of CommonUtils (log tags, futures, RxJava onError, coroutine
// segments, viewModelScope, slot-table moveGroup, text ranges, UTF-8, Unsafe). They
// need library types the app does not include; the app's parseVerdict, failedChecks and parseCheckSet are in
// CommonUtils.java.
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.logging.Level;

import sun.misc.Unsafe;

/**
 * Unrelated static helpers, plus instance methods that compare-and-set a FutureState's fields
 * while holding that future's monitor.
 */
final class CommonUtilsLibraryRoles {
    public static SharedState sharedState;
    public static final int DEFAULT_VALUE;
    /**
     * Returned by findSegment when it meets a closed link instead of a next segment.
     */
    public static final Sentinel CLOSED_SENTINEL;
    public static final Sentinel NULL_SENTINEL;
    /**
     * Monitor for getViewModelScope, so concurrent first calls on one store create only one scope.
     */
    public static final LockObject viewModelLock;
    public static final SwitchHandler switchHandler;
    public static final SwitchCallback switchCallback;

    static {
        DEFAULT_VALUE = 0;
        CLOSED_SENTINEL = new Sentinel("CLOSED", (byte) 3);
        NULL_SENTINEL = new Sentinel("NULL", (byte) 3);
        viewModelLock = new LockObject((byte) 7);
        switchHandler = new SwitchHandler((byte) 29);
        switchCallback = new SwitchCallback((byte) 11);
    }

    // Shortens a class name to the 23-character limit of Android log tags.
    public static String toLogTag(String name) {
        String shortName = name;
        // Names of 23 characters or fewer pass unchanged. Longer ones keep only the part after the
        // last '.' or '$' and are then cut to 23, so a.b.SomeVeryLongClassNameForLogging (35
        // characters) becomes SomeVeryLongClassNameFo.
        if (name.length() > 23) {
            int length = name.length();
            int separator = -1;
            for (int index = length - 1; index >= 0; index--) {
                char c = name.charAt(index);
                if (c == '.' || c == '$') {
                    separator = index;
                    break;
                }
            }
            // With no separator the index goes from -1 to 0, so the whole name is kept before the
            // final cut.
            separator++;
            shortName = name.substring(separator);
        }
        String tag = "".concat(shortName);
        return tag.substring(0, Math.min(tag.length(), 23));
    }

    public static ForwardingFuture forwardFuture(ObservableFuture source) {
        // source is set on the forwarding future before the listener is added, because the
        // listener holds that future and may read it once registered.
        ForwardingFuture forwarding = new ForwardingFuture();
        forwarding.source = source;
        TaggedRunnable listener = new TaggedRunnable(forwarding, (byte) 14);
        source.addListener(DirectExecutor.INSTANCE, listener);
        return forwarding;
    }

    /**
     * Maps java.util.logging levels onto Android's numeric priorities (6 ERROR, 5 WARN, 4 INFO, 3
     * DEBUG, 2 VERBOSE) by thresholds checked from the highest down. CONFIG (700) lies between
     * INFO (800) and FINE (500) and gets 3, while FINER gets 2.
     */
    public static int toAndroidLogPriority(Level level) {
        int i = Level.FINE.intValue();
        if (level.intValue() >= Level.SEVERE.intValue()) {
            return 6;
        }
        if (level.intValue() >= Level.WARNING.intValue()) {
            return 5;
        }
        if (level.intValue() >= Level.INFO.intValue()) {
            return 4;
        }
        if (level.intValue() >= i) {
            return 3;
        }
        return 2;
    }

    public static Executor wrapExecutor(Executor executor, CompletableTask task) {
        // A null executor fails here with NullPointerException before anything else runs.
        executor.getClass();
        // The direct executor is returned as it is instead of being wrapped.
        if (executor == DirectExecutor.INSTANCE) {
            return executor;
        }
        return new RejectionAwareExecutor(executor, task, (byte) 1);
    }

    public static CompleterFuture asListenableFuture(DeferredValue deferred) {
        // The completer and the future are linked both ways before the completion handler is
        // registered, because the handler receives the completer.
        FutureCompleter completer = new FutureCompleter();
        completer.cancellation = new CancellationFuture();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        completer.tag = DeferredJob.class;
        try {
            deferred.invokeOnCompletion(new CompletionHandler(completer, deferred, (byte) 9));
            completer.tag = "Deferred.asListenableFuture";
            return future;
        } catch (Exception e) {
            future.delegate.setException(e);
            return future;
        }
    }

    public static TaskScheduler callScheduler(Callable callable) {
        // Every failure is rethrown as a runtime exception through ExceptionHelper: a throwing
        // callable, a null result, or a result that is not a TaskScheduler, since the cast is
        // inside the same try.
        try {
            Object call = callable.call();
            ObjectChecks.requireNonNull(call, "Scheduler Callable result can't be null");
            return (TaskScheduler) call;
        } catch (Throwable error) {
            throw ExceptionHelper.toRuntimeException(error);
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            ThrowHelper.throwIllegalArgumentMessage(message);
        }
    }

    public static void checkNonNegative(int i) {
        // Zero passes; only negative values reach ErrorReporter.fail.
        if (i < 0) {
            ErrorReporter.fail();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            ThrowHelper.throwNullPointer(message);
        }
    }

    public static final void checkParallelism(int i) {
        // Parallelism must be at least 1; the offending value is added to the message through
        // StringJoins.appendNumber.
        if (i < 1) {
            ErrorReporter.failWith(StringJoins.appendNumber(i, "Expected positive parallelism level, but got "));
        }
    }

    /**
     * Differs from graphicsLayerDefault only in passing shape and in its last integer argument.
     */
    public static final UiModifier graphicsLayerWithShape(UiModifier modifier, UiShape shape) {
        return androidx.compose.ui.graphics.a.c(modifier, 0.0f, 0.0f, 0.0f, shape, 518143);
    }

    public static final UiModifier graphicsLayerDefault(UiModifier modifier) {
        return androidx.compose.ui.graphics.a.c(modifier, 0.0f, 0.0f, 0.0f, null, 520191);
    }

    /**
     * Items and filters are gathered into a FilterCollector from descendants under FILTER_KEY, and
     * then the visible list is built. With every filter accepting, items S A S S B S (S the
     * separator) yield A S B.
     */
    public static final FilteredList collectFilteredItems(TreeNode node) {
        FilterCollector collector = new FilterCollector();
        ActionDispatcher actionDispatcher = new ActionDispatcher(1, collector, FilterCollector.class, "addFilter", "addFilter$foundation_release(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 6);
        VisitorFunction visitor = new VisitorFunction(collector, (byte) 8);
        VisitorFunction combined = new VisitorFunction(visitor, actionDispatcher);
        TreeTraversal.traverseDescendants(node, TraversalKeys.FILTER_KEY, combined);
        MutableItemVector result = new MutableItemVector();
        MutableItemVector items = collector.items;
        Object[] content = items.content;
        int size = items.size;
        Object none = null;
        int index = 0;
        boolean atStart = true;
        FilterItem lastAdded = null;
        SeparatorItem separator;
        // Drops leading and repeated separators and items rejected by any filter.
        while (true) {
            // Re-read on every pass, so after the loop separator still holds the separator for the
            // trailing check.
            separator = SeparatorItem.SEPARATOR;
            if (index >= size) {
                break;
            }
            FilterItem item = (FilterItem) content[index];
            if (!atStart || item != separator) {
                // A separator is kept only when the last item added is not a separator. Filters
                // are consulted only for non-separators, and a single false from any filter
                // rejects the item.
                boolean keep = item != separator || lastAdded != separator;
                if (keep && item != separator) {
                    MutableItemVector filters = collector.filters;
                    Object[] filterContent = filters.content;
                    int filterCount = filters.size;
                    for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
                        if (!(Boolean) ((Lambda1) filterContent[filterIndex]).invoke(item)) {
                            keep = false;
                            break;
                        }
                    }
                }
                if (keep) {
                    result.add(item);
                    lastAdded = item;
                }
                // Cleared after the first non-separator is seen, whether or not the filters kept
                // it.
                atStart = false;
            }
            index++;
        }
        // A separator left at the end by the loop is removed.
        if ((FilterItem) (!result.isEmpty() ? result.content[result.size - 1] : none) == separator) {
            result.removeAt(result.size - 1);
        }
        VectorListView listView = result.listView;
        // The list view is created once and cached on result; FilteredList wraps that view.
        if (listView == null) {
            listView = new VectorListView(result, (byte) 0);
            result.listView = listView;
        }
        return new FilteredList(listView);
    }

    public static boolean equal(Object first, Object second) {
        // Null-safe: two nulls are equal; otherwise first.equals decides.
        return first == second || first != null && first.equals(second);
    }

    /**
     * Walks the segment chain from start to the first segment whose id is at least id and is not
     * removed. When the chain ends, it appends createSegment(current.id + 1, current). For
     * example, from a tail with id 1, asking for 3 creates 2 and then 3.
     */
    public static final Object findSegment(ListSegment start, long id, Lambda2 createSegment) {
        while (true) {
            ListSegment current = start;
            while (true) {
                if (current.id >= id && !current.isRemoved()) {
                    return current;
                }
                Object next = UnsafeAccess.UNSAFE.getObjectVolatile(current, LinkedNode.NEXT_OFFSET);
                Sentinel sentinel = CLOSED_SENTINEL;
                // A closed link ends the search with CLOSED_SENTINEL rather than a segment.
                if (next == sentinel) {
                    return sentinel;
                }
                start = (ListSegment) (LinkedNode) next;
                // A non-null next restarts the outer loop from that segment.
                if (start != null) {
                    break;
                }
                ListSegment created = (ListSegment) createSegment.invoke(current.id + 1L, current);
                Unsafe unsafe;
                long offset;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    offset = LinkedNode.NEXT_OFFSET;
                    // Only one thread installs a segment at a null link. A losing thread retries
                    // while the link still reads null; once it is set, it re-reads next and
                    // continues from the winner's segment.
                    if (unsafe.compareAndSwapObject(current, offset, null, created)) {
                        // If current was marked removed meanwhile, remove() is called on it again
                        // after the link is set.
                        if (current.isRemoved()) {
                            current.remove();
                        }
                        current = created;
                        break;
                    }
                } while (unsafe.getObjectVolatile(current, offset) == null);
            }
        }
    }

    public static final ScopeCloseable getViewModelScope(CloseableStore store) {
        ScopeCloseable scope;
        synchronized (viewModelLock) {
            // Lookup and insert happen under one lock, so every caller for a store sees the same
            // scope.
            scope = (ScopeCloseable) store.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                ContextElement context = EmptyContext.INSTANCE;
                // Falls back to the empty context when no main dispatcher is available.
                try {
                    DispatcherBase dispatcher = DispatcherRegistry.defaultDispatcher;
                    context = MainDispatcherHolder.dispatcher.immediate;
                } catch (MissingImplementationError | IllegalStateException unused) {
                }
                // The scope combines the chosen context with a new supervisor job and is stored
                // under the same key, so later calls return this instance.
                scope = new ScopeCloseable(context.plus(JobFactory.supervisorJob()));
                store.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        return scope;
    }

    public static boolean isNotContinuationByte(byte b) {
        // Signed bytes -128 to -65 are 0x80 to 0xBF, the UTF-8 continuation bytes (10xxxxxx);
        // ASCII and lead bytes return true.
        return b > -65;
    }

    // Moves the group at index, with its slots and anchors, from one writer into another.
    public static List moveGroup(SlotTableWriter from, int index, SlotTableWriter to, boolean removeViaCursor,
            boolean updateCursor, boolean removeSource) {
        // Group records are five ints per group in groups. The moved range is [index, index +
        // groupSize) and its slots are [sourceSlotsStart, sourceSlotsEnd).
        int groupSize = from.groupSize(index);
        int end = index + groupSize;
        int[] sourceGroups = from.groups;
        int sourceSlotsStart = from.dataIndex(from.groupIndexToAddress(index), sourceGroups);
        int[] sourceGroupsAtEnd = from.groups;
        int sourceSlotsEnd = from.dataIndex(from.groupIndexToAddress(end), sourceGroupsAtEnd);
        int slotsToMove = sourceSlotsEnd - sourceSlotsStart;
        // Read from the source before anything moves; if set, the target parent is marked at the
        // end.
        boolean hasMarks = index >= 0 && (from.groups[from.groupIndexToAddress(index) * 5 + 1] & 0xc000000) != 0;
        // Space for the groups and slots is opened in the target at its current position before
        // copying.
        to.insertGroups(groupSize);
        to.insertSlots(slotsToMove, to.currentGroup);
        // The source gaps are moved past the range first, so its groups and slots are contiguous
        // for the copies below.
        if (from.groupGapStart < end) {
            from.moveGroupGapTo(end);
        }
        if (from.slotsGapStart < sourceSlotsEnd) {
            from.moveSlotGapTo(sourceSlotsEnd, end);
        }
        int[] groups = to.groups;
        int currentGroup = to.currentGroup;
        int[] movedGroups = from.groups;
        int currentAddress = currentGroup * 5;
        ArrayExtensions.copyInto(currentAddress, index * 5, movedGroups, groups, end * 5);
        Object[] slots = to.slots;
        int currentSlot = to.currentSlot;
        System.arraycopy(from.slots, sourceSlotsStart, slots, currentSlot, slotsToMove);
        int parent = to.parent;
        // The moved root takes the target's parent, while nested groups shift their stored parent
        // by moveOffset. Moving source index 7 to target group 2 gives -5, so a child that pointed
        // at 7 now points at 2.
        groups[currentAddress + 2] = parent;
        int moveOffset = currentGroup - index;
        int moveEnd = currentGroup + groupSize;
        int dataIndexDiff = currentSlot - to.dataIndex(currentGroup, groups);
        int gapOwner = to.slotsGapOwner;
        int gapLength = to.slotsGapLength;
        int capacity = slots.length;
        for (int group = currentGroup; group < moveEnd; group++) {
            if (group != currentGroup) {
                groups[group * 5 + 2] += moveOffset;
            }
            // Each group's slot anchor is recomputed for the target's slot gap. Groups up to the
            // gap owner use the gap start and later ones use 0, and gapOwner advances past moved
            // groups it meets.
            int dataIndex = to.dataIndex(group, groups) + dataIndexDiff;
            int gapStart;
            if (gapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = to.slotsGapStart;
            }
            groups[group * 5 + 4] = SlotTableWriter.dataIndexToAnchor(dataIndex, gapStart, gapLength, capacity);
            if (group == gapOwner) {
                gapOwner++;
            }
        }
        to.slotsGapOwner = gapOwner;
        // Anchors whose location falls in the moved range are shifted by moveOffset. They are then
        // inserted into to.anchors at the current group's position and cleared from from.anchors.
        int anchorsStart = AnchorSearch.locationOf(from.anchors, index, from.groupCount());
        int anchorsEnd = AnchorSearch.locationOf(from.anchors, end, from.groupCount());
        List moved;
        if (anchorsStart < anchorsEnd) {
            ArrayList sourceAnchors = from.anchors;
            ArrayList movedAnchors = new ArrayList<>(anchorsEnd - anchorsStart);
            moved = movedAnchors;
            for (int anchorIndex = anchorsStart; anchorIndex < anchorsEnd; anchorIndex++) {
                GroupAnchor anchor = (GroupAnchor) sourceAnchors.get(anchorIndex);
                anchor.location += moveOffset;
                movedAnchors.add(anchor);
            }
            int insertAt = AnchorSearch.locationOf(to.anchors, to.currentGroup, to.groupCount());
            to.anchors.addAll(insertAt, moved);
            sourceAnchors.subList(anchorsStart, anchorsEnd).clear();
        } else {
            moved = EmptyListValue.INSTANCE;
        }
        if (!moved.isEmpty()) {
            HashMap sourceInfo = from.sourceInformation;
            HashMap targetInfo = to.sourceInformation;
            if (sourceInfo != null && targetInfo != null) {
                int size = moved.size();
                for (int anchorIndex = 0; anchorIndex < size; anchorIndex++) {
                    SourceInfo info = (SourceInfo) sourceInfo.get((GroupAnchor) moved.get(anchorIndex));
                }
            }
        }
        int previousParent = to.parent;
        to.updateAnchorsFor(parent);
        int sourceParent = from.parentOf(index, from.groups);
        boolean anchorsRemoved;
        // With removeSource false the source keeps its copy. Otherwise removal goes through the
        // cursor, entering the source parent first so the removal happens inside it, or directly
        // by removing the groups and then their slots.
        if (!removeSource) {
            anchorsRemoved = false;
        } else if (removeViaCursor) {
            boolean hasParent = sourceParent >= 0;
            if (hasParent) {
                from.startGroup();
                from.advanceBy(sourceParent - from.currentGroup);
                from.startGroup();
            }
            from.advanceBy(index - from.currentGroup);
            anchorsRemoved = from.removeGroup();
            if (hasParent) {
                from.skipToGroupEnd();
                from.endGroup();
                from.skipToGroupEnd();
                from.endGroup();
            }
        } else {
            anchorsRemoved = from.removeGroups(index, groupSize);
            from.removeSlots(sourceSlotsStart, slotsToMove, index - 1);
        }
        // The moved anchors were already taken out of from.anchors, so a removal that still
        // reports removed anchors is treated as an error.
        if (anchorsRemoved) {
            ComposeErrors.runtimeError("Unexpectedly removed anchors");
        }
        int nodeCount = to.nodeCount;
        int groupInfo = groups[currentAddress + 1];
        // From the moved root's info word, 1 is added when bit 0x40000000 is set, otherwise its
        // low masked bits.
        to.nodeCount = nodeCount + ((0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff);
        // Optionally leaves the target cursor just after the moved groups and slots.
        if (updateCursor) {
            to.currentGroup = moveEnd;
            to.currentSlot = currentSlot + slotsToMove;
        }
        if (hasMarks) {
            to.markGroup(parent);
        }
        // Returns the moved anchors, or the empty list when none were in range.
        return moved;
    }

    public static void onError(Throwable error) {
        Throwable delivered = error;
        // Null becomes a NullPointerException. Errors outside the listed types are wrapped in
        // UndeliverableErrorException with the original as cause, and the listed types pass
        // through unchanged.
        if (error == null) {
            delivered = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof ErrorNotImplementedException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException)
                && !(error instanceof IllegalArgumentException) && !(error instanceof CompositeErrorException)) {
            delivered = new UndeliverableErrorException("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | "
                    + error, error);
        }
        // After printing, the error is handed to the current thread's uncaught exception handler.
        delivered.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, delivered);
    }

    public static int resolveAnimationResource(Context context, int attr) {
        // Reads attr from the platform Animation_Activity style and returns -1 when it has no
        // resource; the array is recycled after reading, as TypedArray requires.
        TypedArray array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resourceId = array.getResourceId(0, -1);
        array.recycle();
        return resourceId;
    }

    /**
     * Shifts or trims a packed [start, end) range after the packed range deleted is removed. With
     * range 5..10, deleting 2..4 gives 3..8, 7..12 gives 5..7, 3..7 gives 3..6, 6..8 gives 5..8,
     * 4..12 gives 4..4, and 12..14 leaves it unchanged.
     */
    public static final long adjustRange(long range, long deleted) {
        int start = TextRanges.start(range);
        int end = TextRanges.end(range);
        int deletedStart = TextRanges.start(deleted);
        int rangeEnd = TextRanges.end(range);
        int length;
        if ((deletedStart < rangeEnd) & (TextRanges.start(range) < TextRanges.end(deleted))) {
            if ((TextRanges.start(deleted) <= TextRanges.start(range)) & (TextRanges.end(range) <= TextRanges.end(deleted))) {
                start = TextRanges.start(deleted);
                end = start;
            } else if ((TextRanges.start(range) <= TextRanges.start(deleted)) & (TextRanges.end(deleted) <= TextRanges.end(range))) {
                length = TextRanges.length(deleted);
                end -= length;
            } else {
                int startOfDeleted = TextRanges.start(deleted);
                if (start >= TextRanges.end(deleted) || startOfDeleted > start) {
                    end = TextRanges.start(deleted);
                } else {
                    start = TextRanges.start(deleted);
                    length = TextRanges.length(deleted);
                    end -= length;
                }
            }
        } else if (end > TextRanges.start(deleted)) {
            // No overlap and the range ends after the deletion starts means the range lies wholly
            // after it, so both ends move left by the deleted length.
            start -= TextRanges.length(deleted);
            length = TextRanges.length(deleted);
            end -= length;
        }
        return RangeCodec.pack(start, end);
    }

    /**
     * The compare-and-swap is retried only while the field still holds expected, so a failed
     * attempt with the value unchanged is tried again. It returns false as soon as the field is
     * seen holding something else.
     */
    public static boolean casObject(Unsafe unsafe, CasTarget target, long offset, Object expected, Object update) {
        while (true) {
            boolean swapped = unsafe.compareAndSwapObject(target, offset, expected, update);
            if (swapped) {
                return swapped;
            }
            Object current = unsafe.getObject(target, offset);
            if (current != expected && unsafe.getObject(target, offset) != expected) {
                return false;
            }
        }
    }

    public static boolean isNotTrailingByte(byte b) {
        return b > -65;
    }

    /**
     * Compare-and-set under the future's monitor, comparing by identity; when the field holds
     * something else, nothing is written and false is returned.
     */
    public boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update) {
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
        }
        return true;
    }

    /**
     * Same locking compare-and-set as casListeners, applied to value.
     */
    public boolean casValue(FutureState future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
        }
        return true;
    }

    /**
     * Same locking compare-and-set as casListeners, applied to waiters.
     */
    public boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
        }
        return true;
    }

    public void putNext(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    public void putThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }
}
