// Kept out of the build: the library roles of MultiActionTask (every kind but 19: Compose text,
// selection and slot-table helpers, serialization names, DataStore, regex, text classification),
// moved here unchanged; kind 19 (the chat list after loading) stays in MultiActionTask.java.
package unnamed;


import kotlin.Unit;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

import org.drinkless.tdlib.TdApi;

/**
 * Runs one small action, chosen by kind, on its two inputs first and second. Each case casts those
 * inputs to the types it expects, so a task built with inputs of the wrong kind fails with
 * ClassCastException when invoked.
 */
final class MultiActionTaskLibraryRoles implements Invokable {
    public final byte kind;
    /**
     * Both inputs are fixed at construction, and their meaning depends entirely on kind; some
     * cases read first as a function, others read it as a holder or a context.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds the kind 23 task, which lands in the default branch. Only the result holder (first)
     * and the consumer (second) are kept; the transformer argument is not stored.
     */
    public MultiActionTask(TextTransformer textTransformer, ResultHolder resultHolder, ValueConsumer valueConsumer) {
        this.kind = (byte) 23;
        this.first = resultHolder;
        this.second = valueConsumer;
    }

    @Override
    public final Object invoke() {
        // A shared empty map. Case 12 returns it when no alternative names were found, and case 13
        // hands it to the new BoundEntry.
        Map emptyMap = EmptyMapValue.INSTANCE;
        // Unit is the result of every case that produces no value.
        Unit unit2 = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                UnaryFunction function = (UnaryFunction) this.first;
                SelectionState selectionState = (SelectionState) this.second;
                // Wraps the selection state in a SelectionAction and passes it to the function.
                function.invoke(new SelectionAction(selectionState));
                return unit2;
            case 1:
                ((UnaryFunction) this.first).invoke(new TextAction((String) this.second));
                return unit2;
            // Calls second and stores whatever it returns into the holder.
            case 2:
                ((DataHolder) this.first).value = ((Invokable) this.second).invoke();
                return unit2;
            case 3:
                ((ValueSink) this.first).accept(this.second);
                return unit2;
            case 4:
                ShapedBackgroundNode backgroundNode = (ShapedBackgroundNode) this.first;
                DrawScopeAdapter contentScope = (DrawScopeAdapter) this.second;
                // Rebuilds the outline from the shape on every call, using the draw scope's
                // current size and layout direction, so a new size yields a new outline.
                backgroundNode.outline = backgroundNode.shape.createOutline(contentScope.drawScope.getSize(), contentScope.getLayoutDirection(), contentScope);
                return unit2;
            case 5:
                TextFieldState newState = (TextFieldState) this.first;
                MutableValue stateValue = (MutableValue) this.second;
                // Writes the new state only when its selection or its composition differs from the
                // held value. Equal values leave the holder untouched, and both paths return Unit.
                if (!TextRangeUtil.rangesEqual(newState.selection, ((TextFieldState) stateValue.getValue()).selection) || !Bits.areEqual(newState.composition, ((TextFieldState) stateValue.getValue()).composition)) {
                    stateValue.setValue(newState);
                    return unit2;
                }
                return unit2;
            case 6:
                TextTransformer transformer = (TextTransformer) this.first;
                StyledText fallback = (StyledText) this.second;
                // A null transformer returns the fallback unchanged. Otherwise the transforms run
                // in list order on one shared scope, so each one sees the previous one's result,
                // and the final result becomes current.
                if (transformer != null) {
                    TransformList transforms = transformer.transforms;
                    StyledText current = transformer.current;
                    if (!transforms.isEmpty()) {
                        TextTransformScope scope = new TextTransformScope(current);
                        int size = transforms.size();
                        for (int i = 0; i < size; i++) {
                            ((UnaryFunction) transforms.get(i)).invoke(scope);
                        }
                        current = scope.result;
                    }
                    // current is stored even when there are no transforms. A null current makes
                    // the method return the fallback; a non-null current is returned in its place.
                    transformer.current = current;
                    if (current != null) {
                        fallback = current;
                    }
                }
                return fallback;
            case 7:
                CallContext callContext = ((CompositionHolder) this.first).composition;
                SlotStorage slotStorage = callContext.slotTable;
                Collection collection = EmptyListValue.INSTANCE;
                // Without source-info collection this case returns the empty list at once. With
                // it, the slot table is searched for the object held in second.
                if (callContext.collectingSourceInfo) {
                    SlotStorageReader reader = slotStorage.openReader();
                    SlotLocation location = null;
                    // The reader is closed in the finally block, even when a read throws or the
                    // labelled break leaves the loops early.
                    try {
                        // find the first group whose node or one of whose slots holds the observed key
                        search:
                        for (int group = 0; group < slotStorage.groupsSize; group++) {
                            if (reader.isNode(group)) {
                                Object node = reader.node(group);
                                WrappedValue wrappedNode = node instanceof WrappedValue ? (WrappedValue) node : null;
                                // Matching is by identity: either the node itself or the value a
                                // WrappedValue node wraps. The first match ends the whole search.
                                if (node == this.second || (wrappedNode != null ? wrappedNode.wrapped : null) == this.second) {
                                    // A null slot marks a match on the group's node rather than on
                                    // one of its slots.
                                    location = new SlotLocation(group, null);
                                    break search;
                                }
                            }
                            int[] groupArray = reader.groups;
                            int anchor = SlotIndexes.dataAnchor(group, groupArray);
                            int next = group + 1;
                            // A group's slots run from its data anchor up to the next group's
                            // anchor. That anchor is the fifth int of the next five-int group
                            // record; for the last group, the total slot count is used instead.
                            // Example: anchor 10 with next anchor 13 gives slots 0, 1 and 2.
                            int count = (next < reader.groupCount ? groupArray[next * 5 + 4] : reader.slotCount) - anchor;
                            for (int slot = 0; slot < count; slot++) {
                                Object slotValue = reader.slotAt(group, slot);
                                WrappedValue wrappedSlot = slotValue instanceof WrappedValue ? (WrappedValue) slotValue : null;
                                if (slotValue == this.second || (wrappedSlot != null ? wrappedSlot.wrapped : null) == this.second) {
                                    location = new SlotLocation(group, slot);
                                    break search;
                                }
                            }
                        }
                    } finally {
                        reader.close();
                    }
                    if (location != null) {
                        if (callContext.collectingSourceInfo) {
                            SlotStorageReader infoReader = slotStorage.openReader();
                            ArrayList groupsInfo;
                            try {
                                // Group info is gathered with a fresh reader, closed in finally,
                                // starting from the group and slot that matched.
                                groupsInfo = SourceInfoCollector.collectGroups(infoReader, location.group, location.slot);
                            } finally {
                                infoReader.close();
                            }
                            collection = groupsInfo;
                        }
                        // The call context's extra groups are appended only when a location was
                        // found; no match still returns the empty list.
                        collection = CollectionUtils.plus(collection, callContext.extraGroups());
                    }
                }
                return collection;
            case 8:
                // Calls second to get the bounds, transforms them, rounds the offset and wraps the
                // packed result.
                return new PackedValue(OffsetMath.round(((PositionTransformer) this.first).transform((InputBounds) ((Invokable) this.second).invoke())));
            case 9:
                ((EventTarget) this.first).handler.invoke((ReceiverBase) this.second);
                return unit2;
            case 10:
                // Applies the function to the holder's input and returns the mapped result.
                return (MappedResult) ((UnaryFunction) this.first).invoke(((InputHolder) this.second).input);
            case 11:
                ((DataHolder) this.first).value = FlowUtils.share((ValueFlow) this.second, SharingMode.DEFAULT);
                return unit2;
            case 12:
                ElementDescriptor descriptor = (ElementDescriptor) this.first;
                JsonSettings jsonSettings = (JsonSettings) this.second;
                Map<String, Integer> suggestedNames = new LinkedHashMap<>();
                // Validation runs before any names are gathered, so a failing descriptor throws
                // before the loop starts.
                DescriptorChecks.validate(jsonSettings, descriptor);
                int elementCount = descriptor.elementCount();
                for (int elementIndex = 0; elementIndex < elementCount; elementIndex++) {
                    Iterable annotations = descriptor.elementAnnotations(elementIndex);
                    ArrayList matching = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof AlternativeNames) {
                            matching.add(annotation);
                        }
                    }
                    // An element counts only if it has exactly one AlternativeNames annotation;
                    // none or several give null, and the element is skipped.
                    AlternativeNames alternativeNames = (AlternativeNames) (matching.size() == 1 ? matching.get(0) : null);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String name : names) {
                                // The label picks wording for the error message: enum value for
                                // enum descriptors, property for all others.
                                String kindLabel = Bits.areEqual(descriptor.kind(), DescriptorKinds.ENUM) ? "enum value" : "property";
                                // Names must be unique across all elements, including within one
                                // element's own list; a repeat throws, naming the element that
                                // claimed the name first. Example: element 0 lists a and b, then
                                // element 2 lists b, so b throws and points at element 0.
                                if (suggestedNames.containsKey(name)) {
                                    throw new NamingException("The suggested name '" + name + "' for " + kindLabel + " " + descriptor.elementName(elementIndex) + " is already one of the names for " + kindLabel + " " + descriptor.elementName(((Number) MapUtils.getValueOrThrow(name, suggestedNames)).intValue()) + " in " + descriptor);
                                }
                                suggestedNames.put(name, Integer.valueOf(elementIndex));
                            }
                        }
                    }
                }
                // An empty result returns the shared empty map rather than the new LinkedHashMap.
                return !suggestedNames.isEmpty() ? suggestedNames : emptyMap;
            case 13:
                // Builds the entry from the key, the shared empty map and the source.
                return new BoundEntry((EntryKey) this.first, emptyMap, (EntrySource) this.second);
            case 14:
                LoadState loadState = (LoadState) this.second;
                UnaryFunction onEvent = (UnaryFunction) this.first;
                // Sends LoadEvent only while the load state is unhandled; a handled state returns
                // Unit without calling the function.
                if (!loadState.handled) {
                    onEvent.invoke(LoadEvent.INSTANCE);
                }
                return unit2;
            case 15:
                ((UnaryFunction) this.first).invoke((ActionEvent) this.second);
                return unit2;
            case 16:
                // The file name is the spec's name with .preferences_pb appended; a name of
                // settings gives settings.preferences_pb.
                return Bits.preferencesFile((Context) this.first, ((PreferencesSpec) this.second).name.concat(".preferences_pb"));
            case 17:
                HashSetStorage storage = (HashSetStorage) this.first;
                RecordingScope recorder = (RecordingScope) this.second;
                Object[] elements = storage.elements;
                long[] metadata = storage.metadata;
                // Each long word covers up to eight slots, and lastIndex is the final word
                // scanned. Fewer than two words means nothing is recorded.
                int lastIndex = metadata.length - 2;
                if (lastIndex < 0) {
                    return unit2;
                }
                int wordIndex = 0;
                while (true) {
                    // Walks the words in order from 0 through lastIndex, so elements are recorded
                    // in slot-index order.
                    long word = metadata[wordIndex];
                    // skip groups of eight slots that hold no live entries
                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                        // Scans eight slots per word, except the word at lastIndex, which scans
                        // seven: the inverted sign bit of the difference gives 0 before the end
                        // and 1 at it. Example: length 3 gives lastIndex 1, so word 0 reads
                        // elements 0 to 7 and word 1 reads elements 8 to 14.
                        int slotsInWord = 8 - ((~(wordIndex - lastIndex)) >>> 31);
                        for (int slot = 0; slot < slotsInWord; slot++) {
                            // A low byte under 128 sends that slot's element, at index word index
                            // times eight plus slot, to the recorder. Shifting by eight then
                            // brings the next slot's byte down.
                            if ((255 & word) < 128) {
                                recorder.record(elements[(wordIndex << 3) + slot]);
                            }
                            word >>= 8;
                        }
                        // Only the final word scans fewer than eight slots, so a short word ends
                        // the scan.
                        if (slotsInWord != 8) {
                            return unit2;
                        }
                    }
                    if (wordIndex == lastIndex) {
                        return unit2;
                    }
                    wordIndex++;
                }
            case 18:
                RegexHolder regexHolder = (RegexHolder) this.first;
                String input = (String) this.second;
                Matcher matcher = regexHolder.pattern.matcher(input);
                // Searches from index 0, and returns a RegexMatch over the matcher and the input,
                // or null when nothing matches.
                return matcher.find(0) ? new RegexMatch(matcher, input) : null;
            case 20:
                Context context = (Context) this.first;
                TextClassification classification = (TextClassification) this.second;
                String classificationId = ClassificationHelper.getId(classification);
                // The request code is the hash of the classification id, or 0 when there is no id.
                PendingIntent activity = PendingIntent.getActivity(context, classificationId != null ? classificationId.hashCode() : 0, ClassificationHelper.getIntent(classification), 201326592);
                // From SDK 34 on, the intent is sent with basic options passed through
                // withBackgroundStartAllowed, and a cancelled intent is only logged.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        IntentSenderHelper.sendWithOptions(activity, IntentSenderHelper.withBackgroundStartAllowed(ActivityOptions.makeBasic()).toBundle());
                        return unit2;
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        return unit2;
                    }
                }
                // Below SDK 34 the intent is sent plainly, and a cancellation escapes as the same
                // exception, thrown unchecked.
                try {
                    activity.send();
                } catch (PendingIntent.CanceledException e) {
                    throw sneakyThrow(e);
                }
                return unit2;
            case 21:
                StateHolder stateHolder = (StateHolder) this.second;
                // Passes the state holder and a kind 2 ScopedTask that wraps the function to
                // CoroutineLauncher.launch, then returns Unit.
                CoroutineLauncher.launch(stateHolder, null, new ScopedTask((UnaryFunction) this.first, null, (byte) 2), 1);
                return unit2;
            case 22:
                TextSelectionController controller = (TextSelectionController) this.first;
                // The container size is packed; its high 32 bits are used as the width in the drag
                // check below.
                long containerSize = ((PackedSize) ((MutableValue) this.second).getValue()).packed;
                PackedOffset dragPosition = controller.dragPosition();
                // The starting packed value. It is returned unchanged when there is no drag
                // position, text, handle, layout or layout text, or when the drag strays too far.
                long result = 9205357640488583168L;
                if (dragPosition != null) {
                    long position = dragPosition.packed;
                    StyledText transformedText = controller.transformedText();
                    if (transformedText != null && transformedText.text.length() != 0) {
                        SelectionHandle handle = (SelectionHandle) controller.draggingHandle.getValue();
                        // A null handle maps to -1 and skips the computation. Branches 1 and 2
                        // take the selection's high 32 bits, branch 3 takes its low 32 bits, and
                        // any other branch calls raiseUnexpected and returns null.
                        int branch = handle == null ? -1 : HandleSwitchMap.$SwitchMap$unnamed$SelectionHandle[handle.ordinal()];
                        if (branch != -1) {
                            long rawOffset;
                            if (branch != 1 && branch != 2) {
                                if (branch != 3) {
                                    ListenerStub.raiseUnexpected();
                                    return null;
                                }
                                long selection = controller.currentValue().selection;
                                int defaultRange = TextRangeUtil.defaultValue;
                                rawOffset = selection & 4294967295L;
                            } else {
                                long selection = controller.currentValue().selection;
                                int defaultRange = TextRangeUtil.defaultValue;
                                // Example: a selection packed with 5 in its high half and 9 in its
                                // low half gives offset 5 here and 9 in branch 3.
                                rawOffset = selection >> 32;
                            }
                            int offset = (int) rawOffset;
                            LayoutState layoutState = controller.layoutState;
                            if (layoutState != null) {
                                TextLayoutInfo layoutInfo = layoutState.layoutResult();
                                if (layoutInfo != null) {
                                    LayoutState currentLayoutState = controller.layoutState;
                                    if (currentLayoutState != null) {
                                        StyledText layoutText = currentLayoutState.delegate.text;
                                        if (layoutText != null) {
                                            // The offset is mapped into the transformed text and
                                            // clamped to 0 through its length, so an offset past
                                            // the end lands on the last position.
                                            int transformedOffset = RangeUtils.clampInt(controller.offsetMapping.originalToTransformed(offset), 0, layoutText.text.length());
                                            // x is the high 32 bits of the local position, read
                                            // back as a float.
                                            float x = Float.intBitsToFloat((int) (layoutInfo.toLocal(position) >> 32));
                                            ParagraphLayout paragraph = layoutInfo.layout;
                                            LineMetrics lines = paragraph.lines;
                                            int line = lines.lineForOffset(transformedOffset);
                                            float lineLeft = paragraph.lineLeft(line);
                                            float lineRight = paragraph.lineRight(line);
                                            // Clamps x between the line's two edges; taking their
                                            // min and max keeps this correct whichever edge is
                                            // larger.
                                            float clampedX = RangeUtils.clampFloat(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                            // keep the position only while the drag stays within half the container width of the line
                                            if (PackedSize.isEqual(containerSize, 0L) || !(Math.abs(x - clampedX) > (int) (containerSize >> 32) / 2)) {
                                                float top = lines.lineTop(line);
                                                float centerY = (lines.lineBottom(line) - top) / 2.0F + top;
                                                // Packs clamped x into the high 32 bits and the
                                                // line's vertical middle into the low 32 bits; top
                                                // 20 and bottom 40 give y 30.
                                                result = (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new PackedOffset(result);
            default:
                // Reached by kind 23. A LoadSuccess value goes to the consumer, any other result
                // is ignored, and an IllegalArgumentException from the consumer is swallowed, so
                // every path returns Unit.
                ResultHolder resultHolder = (ResultHolder) this.first;
                ValueConsumer consumer = (ValueConsumer) this.second;
                LoadResult loadResult = (LoadResult) resultHolder.result;
                if (loadResult instanceof LoadSuccess) {
                    try {
                        consumer.consume(((LoadSuccess) loadResult).value);
                        return unit2;
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return unit2;
        }
    }

    /**
     * Builds a task of any other kind. The function is stored in first and the object in second,
     * the reverse of the parameter order.
     */
    public MultiActionTask(Object obj, UnaryFunction function, byte kind) {
        this.kind = kind;
        this.second = obj;
        this.first = function;
    }

    // rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception is thrown as it is. The declared
        // RuntimeException return lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
