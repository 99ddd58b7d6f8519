/*
 * Packs many small callbacks into one class. The kind byte, fixed at construction, picks the
 * branch of e, and that branch casts target and argument to the types it expects. The call
 * argument is read as a draw scope, a completion throwable, an effect scope, an event or a plain
 * value, depending on the branch. Draw branches paint layers, markers or outlines, and completion
 * branches remove pending work or shut a session down. Effect branches mostly register an object
 * and return a Disposable built from the same pair plus a tag byte. Any kind outside 0 to 27 falls
 * through to the insets branch.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

public final class DispatchFunction implements t01 {
    /**
     * Never changes after construction. The objects stored in target and argument must match the
     * casts of the branch this value selects, or e fails with a ClassCastException.
     */
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchFunction(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The node is not stored. Only the core state and the request are kept, and the kind is fixed
     * at 21, so e runs the span-style merging branch.
     */
    public DispatchFunction(LayoutOwner node, TextLayoutHolder coreState, MeasureRequest spec) {
        this.kind = 21;
        this.target = coreState;
        this.argument = spec;
    }

    // The kind selects which of the callbacks sharing this class runs.
    @Override
    public final Object e(Object arg) {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 1 draw the same way. Kind 0 holds the layer directly, while kind 1
                // reads parent.layer at each call, so it picks up a layer swapped into the holder
                // later.
                AnimatedLayer layer = (AnimatedLayer) this.target;
                LayerSpec spec = (LayerSpec) this.argument;
                mg1 draw = (mg1) arg;
                draw.b();
                DrawHelper.drawLayer(draw, layer, spec, 0.0f, null, 60);
                return rl3.a;
            }
            case 1: {
                LayerHolder parent = (LayerHolder) this.target;
                LayerSpec spec = (LayerSpec) this.argument;
                mg1 draw = (mg1) arg;
                draw.b();
                DrawHelper.drawLayer(draw, parent.layer, spec, 0.0f, null, 60);
                return rl3.a;
            }
            case 2: {
                // Completion handler: the throwable is ignored, so success and failure both end
                // with the pending task being removed from the owner.
                CacheEntry loader = (CacheEntry) this.target;
                PendingTask body = (PendingTask) this.argument;
                Throwable t = (Throwable) arg;
                loader.owner.remove(body);
                return rl3.a;
            }
            case 3: {
                List component = (List) this.target;
                t01 content = (t01) this.argument;
                ItemScope scope = (ItemScope) arg;
                scope.getClass();
                // The item count is the list size taken at call time. The size, row and slot
                // lambdas all capture the same list, and the slot lambda also wraps the content
                // callback.
                ItemBuilder root = new ItemBuilder((byte) 10);
                int size = component.size();
                wa0 getItemSize = new wa0(root, component, (byte) 1);
                ac0 rowContent = new ac0(component, (byte) 0);
                bc0 slotContent = new bc0(component, content);
                scope.items(size, getItemSize, rowContent, new CallbackRunner(802480018, true, slotContent));
                return rl3.a;
            }
            case 4: {
                ScrollRegion region = (ScrollRegion) this.target;
                ScrollEvent event = (ScrollEvent) this.argument;
                kl0 offset = (kl0) arg;
                long offset1 = PointerMath.times(1.0f, offset.a);
                z82 orientation = event.orientation;
                DefaultValues defaults = Defaults.values;
                // The packed offset holds two floats as raw bits, one in the high 32 bits and one
                // in the low. Vertical scrolling reads the low half and any other orientation
                // reads the high half.
                float delta = Float.intBitsToFloat((int) (orientation == z82.Vertical ? offset1 & 4294967295L : offset1 >> 32));
                ScrollNode scrollNode = region.node;
                // The delta is converted by the node into a scroll amount, which is then applied
                // to the node's target.
                ScrollSupport.apply(scrollNode.target, scrollNode.toScrollAmount(delta));
                return rl3.a;
            }
            case 5: {
                d12 animation = (d12) this.target;
                QueuedEntry continuation = (QueuedEntry) this.argument;
                Throwable throwable = (Throwable) arg;
                // Runs on completion whatever the throwable, handing the queued entry back to the
                // animation.
                animation.b(continuation);
                return rl3.a;
            }
            case 6: {
                FrameScheduler composer = (FrameScheduler) this.target;
                FrameTask updateChoreographerFrameCallback = (FrameTask) this.argument;
                Throwable throwable = (Throwable) arg;
                // On completion, success or failure, the frame task is removed from the
                // scheduler's handler.
                composer.handler.removeCallbacks(updateChoreographerFrameCallback);
                return rl3.a;
            }
            case 7: {
                CompositionHost host = (CompositionHost) this.target;
                CompositionEntry composition = (CompositionEntry) this.argument;
                DisposableScope effect = (DisposableScope) arg;
                // Adds the composition to the registry, then marks the host active. The returned
                // Disposable (tag 2) carries both so the registration can be reversed.
                host.registry.add(composition);
                host.active.setValue(Boolean.TRUE);
                return new Disposable(host, composition, (byte) 2);
            }
            case 8: {
                SaveableHolder host = (SaveableHolder) this.target;
                Object instance = this.argument;
                DisposableScope effect = (DisposableScope) arg;
                // Registers the instance with the holder's values, and returns a Disposable tagged
                // 3 over the same pair.
                host.values.register(instance);
                return new Disposable(host, instance, (byte) 3);
            }
            case 9: {
                RegistryParent registry = (RegistryParent) this.target;
                RegistryReader reader = (RegistryReader) this.argument;
                Map metadata = (Map) arg;
                // Factory branch: builds a new saveable holder from the parent registry, the
                // metadata map given to e, and the reader.
                return new SaveableHolder(registry, metadata, reader);
            }
            case 10: {
                List geometries = (List) this.target;
                ShapeHolder shape = (ShapeHolder) this.argument;
                zc2 drawScope = (zc2) arg;
                // A null result from collect means nothing is drawn. Each collected pair has a key
                // in q and an optional offset provider in r, and a missing provider draws at
                // packed offset 0.
                ArrayList overlays = StateMapHelper.collect(geometries, shape.items);
                if (overlays != null) {
                    int size = overlays.size();
                    for (int renderableBlock = 0; renderableBlock < size; ++renderableBlock) {
                        ha2 sharedRenderNode = (ha2) overlays.get(renderableBlock);
                        Key hoverRenderer = (Key) sharedRenderNode.q;
                        Invokable contentLambda = (Invokable) sharedRenderNode.r;
                        zc2.j(drawScope, hoverRenderer, contentLambda != null ? ((PackedIntOffset) contentLambda.invoke()).packed : 0L);
                    }
                }
                return rl3.a;
            }
            case 11: {
                b22 delegate = (b22) this.target;
                b22 hoverProperty = (b22) this.argument;
                AnimationLocation animationLocation = (AnimationLocation) arg;
                // getClass throws NullPointerException on a null location before either state is
                // touched. The location is stored first, then the hover flag is cleared.
                animationLocation.getClass();
                delegate.setValue(animationLocation);
                hoverProperty.setValue(Boolean.FALSE);
                return rl3.a;
            }
            case 12: {
                t01 richTooltipModifier = (t01) this.target;
                ReadableState isRichTooltip = (b22) this.argument;
                FieldEvent animatedState = (FieldEvent) arg;
                animatedState.getClass();
                // The event is only null-checked. The callback receives the state's current string
                // value, not anything taken from the event.
                richTooltipModifier.e((String) isRichTooltip.getValue());
                return rl3.a;
            }
            case 13: {
                File leaf = (File) this.target;
                WatchSession globMatcher = (WatchSession) this.argument;
                String path = (String) arg;
                rl3 unit = rl3.a;
                // Only a path matching the file's name produces an event. If offer returns a
                // FailedResult, a RetryTask is awaited through TextUnits.await instead. The branch
                // returns unit either way.
                if (SignatureVerifier.matches(path, leaf.getName())) {
                    Object sent = globMatcher.events.offer(unit);
                    if (!(sent instanceof FailedResult)) {
                        rl3 result = (rl3) sent;
                    } else {
                        RetryTask coroutine = new RetryTask(globMatcher, null, (byte) 7);
                        Object result2 = ((ValueHolder) TextUnits.await(op0.q, coroutine)).value;
                    }
                }
                return unit;
            }
            case 14: {
                OffsetNode radius = (OffsetNode) this.target;
                Key strokeCircle = (Key) this.argument;
                zc2 drawScope = (zc2) arg;
                // Both radius components pass through drawScope.l0 before use. rtlAware selects
                // the static helper k, otherwise h is called with a trailing 0.
                boolean rtlAware = radius.rtlAware;
                float radiusInDp = radius.x;
                if (rtlAware) {
                    zc2.k(drawScope, strokeCircle, drawScope.l0(radiusInDp), drawScope.l0(radius.y));
                } else {
                    drawScope.h(strokeCircle, drawScope.l0(radiusInDp), drawScope.l0(radius.y), 0.0f);
                }
                return rl3.a;
            }
            case 15: {
                CompletableResult completable = (CompletableResult) this.target;
                ResultListener job = (ResultListener) this.argument;
                // The completable gets the value first. The listener, if any, then receives the
                // same value.
                completable.complete(arg);
                if (job != null) {
                    job.onResult(arg);
                }
                return rl3.a;
            }
            case 16: {
                SessionHolder child = (SessionHolder) this.target;
                Throwable parentCause = (Throwable) this.argument;
                Throwable throwable = (Throwable) arg;
                // Under the session lock: with no parent cause, the close cause becomes null.
                // Otherwise the parent cause is kept and the child's throwable is attached to it
                // through yl.d, unless that throwable is null or a CancellationException. Example:
                // parent IOException plus child CancellationException gives an IOException close
                // cause with nothing attached. The state then moves to ShutDown.
                synchronized (child.lock) {
                    if (parentCause != null) {
                        if (throwable != null) {
                            Throwable suppressed = throwable;
                            if (throwable instanceof CancellationException) {
                                suppressed = null;
                            }
                            if (suppressed != null) {
                                yl.d(parentCause, suppressed);
                            }
                        }
                    } else {
                        parentCause = null;
                    }

                    child.closeCause = parentCause;
                    a63 requestQueue = child.state;
                    SessionState next = SessionState.ShutDown;
                    requestQueue.getClass();
                    requestQueue.i(null, next);
                }

                return rl3.a;
            }
            case 17: {
                DragContainer container = (DragContainer) this.target;
                DragFrame frame = (DragFrame) this.argument;
                long offset = ((kl0) arg).a;
                // A horizontal frame copies the offset with mode 1 and any other frame with mode
                // 2, both with 0.0 as the value. The result is dispatched with 1.
                container.dispatch(1, frame.orientation == z82.Horizontal ?
                        PointerMath.copy(offset, 0.0f, 1)
                        : PointerMath.copy(offset, 0.0f, 2));
                return rl3.a;
            }
            case 18: {
                b22 layer = (b22) this.target;
                d12 align = (d12) this.argument;
                DisposableScope effect = (DisposableScope) arg;
                // Registers nothing: it only returns a Disposable (tag 4) pairing the layer state
                // and align.
                return new Disposable(layer, align, (byte) 4);
            }
            case 19: {
                Invokable f = (Invokable) this.target;
                Invokable shoudlCloseProvider = (Invokable) this.argument;
                nc3 c = (nc3) arg;
                // f always runs first. c is then closed unless a provider exists and returns
                // false, so a null provider means close.
                f.invoke();

                boolean shouldClose;
                if (shoudlCloseProvider != null) {
                    shouldClose = ((Boolean) shoudlCloseProvider.invoke()).booleanValue();
                } else {
                    shouldClose = true;
                }

                if (shouldClose) {
                    c.close();
                }

                return rl3.a;
            }
            case 20: {
                LayoutOwner holder = (LayoutOwner) this.target;
                TextLayoutHolder info = (TextLayoutHolder) this.argument;
                ShapeTarget animator = (ShapeTarget) arg;
                // A selection path is built only when the holder's text matches the text held by
                // the current layout result. A missing result, a missing range or a mismatch
                // leaves selectionPath null, and the animator is left untouched.
                AnnotatedText targetRange1 = holder.text;
                ta2 layoutState = holder.layoutResult;
                LayoutResult printer = (LayoutResult) layoutState.getValue();
                AnnotatedText currentText = null;
                if (printer != null) {
                    LayoutInput input = printer.input;
                    if (input != null) {
                        currentText = input.text;
                    }
                }

                AnimatedLayer selectionPath;
                if (SignatureVerifier.matches(targetRange1, currentText)) {
                    LayoutResult result = (LayoutResult) layoutState.getValue();
                    if (result != null) {
                        LineLayout layouts = result.lines;
                        TextLayoutHolder range = LayoutOwner.selectedRange(info, result);
                        if (range != null) {
                            int endChar = range.end;
                            int startChar1 = range.start;
                            // The range is end-exclusive, so the last character's box comes from
                            // end - 1.
                            selectionPath = result.pathForRange(startChar1, endChar);
                            Bounds startBox = result.boundingBox(startChar1);
                            int lastChar = endChar - 1;
                            Bounds endBox = result.boundingBox(lastChar);
                            float dy2;
                            // When the first and last characters share a line, the x shift is the
                            // smaller of their left edges. Example: lefts 40 and 12 give 12. A
                            // range spanning several lines shifts by 0.
                            if (layouts.lineIndex(startChar1) == layouts.lineIndex(lastChar)) {
                                dy2 = Math.min(endBox.left, startBox.left);
                            } else {
                                dy2 = 0.0f;
                            }

                            float y1 = startBox.top;
                            // The two floats are packed into one long and transformed with a
                            // constant. The translation below reads them back from the long's high
                            // and low halves.
                            long offset = ((long) Float.floatToRawIntBits(dy2) << 32 | (long) Float.floatToRawIntBits(y1) & 4294967295L) ^ -9223372034707292160L;
                            Matrix matrix = selectionPath.matrix;
                            // The path's matrix is reused when present and reset, so translations
                            // from earlier calls do not pile up.
                            if (matrix == null) {
                                selectionPath.matrix = new Matrix();
                            } else {
                                matrix.reset();
                            }

                            Matrix translation = selectionPath.matrix;
                            translation.getClass();
                            translation.setTranslate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
                            Path outline = selectionPath.path;
                            Matrix transform = selectionPath.matrix;
                            transform.getClass();
                            // Transforms the stored path in place, so the selection layer's own
                            // path now holds the translated outline.
                            outline.transform(transform);
                        } else {
                            selectionPath = null;
                        }
                    } else {
                        selectionPath = null;
                    }
                } else {
                    selectionPath = null;
                }

                Object path;
                if (selectionPath != null) {
                    path = new PathOffsetHolder(selectionPath);
                } else {
                    path = null;
                }

                // The shape and clipping are set together, and only when a path was built.
                if (path != null) {
                    animator.setShape((PathOffsetHolder) path);
                    animator.setClip(true);
                }

                return rl3.a;
            }
            case 21: {
                TextLayoutHolder rangeHolder = (TextLayoutHolder) this.target;
                // Builds the span style in layers: the base style first, then focused if flag bit
                // 1 is set, hovered if bit 2, and pressed if bit 4. Each layer is merged onto the
                // previous result when that result is not null. Example: flags 5 with all styles
                // present gives base merged with focused, merged with null, merged with pressed.
                StyleFlags flags = ((MeasureRequest) this.argument).flags;
                AnnotationTarget scope = (AnnotationTarget) arg;
                SpanSource source = (SpanSource) rangeHolder.item;
                SpanStyles styles = source.styles();
                TextPathHolder pressedStyle = null;
                TextPathHolder spanPaint1;
                if (styles != null) {
                    spanPaint1 = styles.base;
                } else {
                    spanPaint1 = null;
                }

                TextPathHolder spanTextStyle1;
                if ((flags.bits() & 1) != 0) {
                    SpanStyles focusedStyles = source.styles();
                    if (focusedStyles != null) {
                        spanTextStyle1 = focusedStyles.focused;
                    } else {
                        spanTextStyle1 = null;
                    }
                } else {
                    spanTextStyle1 = null;
                }

                if (spanPaint1 != null) {
                    spanTextStyle1 = spanPaint1.merge(spanTextStyle1);
                }

                TextPathHolder spanPlaceholders1;
                if ((flags.bits() & 2) != 0) {
                    SpanStyles hoveredStyles = source.styles();
                    if (hoveredStyles != null) {
                        spanPlaceholders1 = hoveredStyles.hovered;
                    } else {
                        spanPlaceholders1 = null;
                    }
                } else {
                    spanPlaceholders1 = null;
                }

                if (spanTextStyle1 != null) {
                    spanPlaceholders1 = spanTextStyle1.merge(spanPlaceholders1);
                }

                if ((flags.bits() & 4) != 0) {
                    SpanStyles pressedStyles = source.styles();
                    if (pressedStyles != null) {
                        pressedStyle = pressedStyles.pressed;
                    }
                }

                // If no earlier layer survived, the pressed style (or null) is used alone.
                Object merged = pressedStyle;
                if (spanPlaceholders1 != null) {
                    merged = spanPlaceholders1.merge(pressedStyle);
                }

                InitializationState state = new InitializationState();
                AnnotatedText text = scope.text;
                RangeMapper mapper = new RangeMapper(state, rangeHolder, merged, (byte) 8);
                text.getClass();
                AnnotatedTextBuilder textBuilder = new AnnotatedTextBuilder(text);
                ArrayList ranges = textBuilder.ranges;
                int count = ranges.size();

                // Every range in the builder is replaced in place by the mapper's result, rebuilt
                // from the mapped start, end, item and tag.
                for (int index = 0; index < count; ++index) {
                    TextLayoutHolder mapped = (TextLayoutHolder) mapper.e(((MutableRange) ranges.get(index)).toRange(Integer.MIN_VALUE));
                    Object item = mapped.item;
                    int start = mapped.start;
                    int end = mapped.end;
                    String tag = mapped.tag;
                    ranges.set(index, new MutableRange(start, end, item, tag));
                }

                // The rebuilt text is stored on the scope, which is the branch's only output.
                scope.annotated = textBuilder.build();
                return rl3.a;
            }
            case 22: {
                List emptyMarkers = (List) this.target;
                List filledMarkers = (List) this.argument;
                zc2 center = (zc2) arg;
                // Either list may be null and is then skipped. Empty markers use their stored
                // packed offsets directly. Filled markers ask their provider for an offset at draw
                // time and use 0 when there is none.
                if (emptyMarkers != null) {
                    int dotIdx = emptyMarkers.size();
                    for (int markerId = 0; markerId < dotIdx; ++markerId) {
                        ha2 radius = (ha2) emptyMarkers.get(markerId);
                        zc2.j(center, (Key) radius.q, ((PackedIntOffset) radius.r).packed);
                    }
                }

                if (filledMarkers != null) {
                    int filledCount = filledMarkers.size();
                    for (int filledIdx = 0; filledIdx < filledCount; ++filledIdx) {
                        ha2 entry = (ha2) filledMarkers.get(filledIdx);
                        Key key = (Key) entry.q;
                        Invokable offsetProvider = (Invokable) entry.r;
                        zc2.j(center, key, offsetProvider != null ? ((PackedIntOffset) offsetProvider.invoke()).packed : 0L);
                    }
                }

                return rl3.a;
            }
            case 23: {
                StateHolder warmupContent = (StateHolder) this.target;
                SubscriptionHost clearClosedSubscriptions = (SubscriptionHost) this.argument;
                DisposableScope effect = (DisposableScope) arg;
                // Launches a CleanupTask for the subscription host on the state holder. An
                // EmptyResult (tag 2) is returned rather than a Disposable tied to the host.
                Coroutines.start(warmupContent, null, new CleanupTask(clearClosedSubscriptions, null), 1);
                return new EmptyResult((byte) 2);
            }
            case 24: {
                SubscriptionHost composer = (SubscriptionHost) this.target;
                SubscriptionBlock block = (SubscriptionBlock) this.argument;
                DisposableScope effect = (DisposableScope) arg;
                // Adds the block to the host, and returns a Disposable tagged 8 over the same
                // pair.
                composer.blocks.add(block);
                return new Disposable(composer, block, (byte) 8);
            }
            case 25: {
                SubscriptionHost composer = (SubscriptionHost) this.target;
                SubscriptionHost currentComposer = (SubscriptionHost) this.argument;
                DisposableScope effect = (DisposableScope) arg;
                // Adds the inner host as a child of the outer one, and returns a Disposable tagged
                // 6.
                composer.children.add(currentComposer);
                return new Disposable(composer, currentComposer, (byte) 6);
            }
            case 26: {
                SubscriptionHost composer = (SubscriptionHost) this.target;
                SubscriptionWrapper wrapper = (SubscriptionWrapper) this.argument;
                DisposableScope effect = (DisposableScope) arg;
                // Adds nothing to the host and only returns a Disposable tagged 7 over the host
                // and wrapper.
                return new Disposable(composer, wrapper, (byte) 7);
            }
            case 27: {
                FrameAccumulator collectorHolder = (FrameAccumulator) this.target;
                t01 collector = (t01) this.argument;
                long frameTime = ((Long) arg).longValue();
                // The frame time is ignored. Pending is cleared before the collector runs, so each
                // accumulated amount is delivered once. Example: pending 3.5 sends 3.5 and leaves
                // 0.
                float currentTime = collectorHolder.pending;
                collectorHolder.pending = 0.0f;
                collector.e(currentTime);
                return rl3.a;
            }
            default: {
                InsetsHolder insetsHolder = (InsetsHolder) this.target;
                View view = (View) this.argument;
                DisposableScope effect = (DisposableScope) arg;
                // attachCount rises on every call, while listener setup happens only when it is 0.
                // Insets are requested right away only if the view is already attached. The
                // returned Disposable is tagged 9.
                InsetsListener listener = insetsHolder.listener;
                // Listeners are installed only for the first attachment.
                if (insetsHolder.attachCount == 0) {
                    WeakHashMap registry = ViewCompatState.registry;
                    InsetsCompat.setInsetsListener(view, listener);
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    AnimationCompat.setAnimationCallback(view, listener);
                }

                insetsHolder.attachCount++;
                return new Disposable(insetsHolder, view, (byte) 9);
            }
        }
    }
}
