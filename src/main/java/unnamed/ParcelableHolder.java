/*
 * One class implements many unrelated callback and provider interfaces by storing an untyped
 * payload in value and a byte tag in kind. Each constructor picks the tag and the payload. Each
 * interface method casts value to the one type it needs, such as a Parcel for the write methods, a
 * DrawState for the canvas methods or a BillingActivity for the billing callbacks. No method
 * checks kind before casting, so calling a method on a holder built for another purpose fails with
 * a ClassCastException. Static helpers build a network monitor and schedule lazy-layout
 * prefetches.
 */
package unnamed;

import androidx.tracing.Trace;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;
import android.widget.ImageView;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public class ParcelableHolder implements MenuCallback, TimedEventConsumer, BillingClientStateListener, ChildBoundsCallback, InstanceProvider, ValueProvider, ResultProvider, FrameIndexMapper, ConnectionListener, SuccessCallback, ViewListener, FailureCallback, Observer, PageChangeListener {
    public static final SharedConverter DEFAULT_CONVERTER = new SharedConverter((byte) 10);
    /**
     * Set by every constructor. Within this class only toString reads it; the other methods rely
     * on value having the type they cast to.
     */
    public byte kind;
    public Object value;

    /**
     * The boolean is not read, and value stays null until something assigns it, as
     * createNetworkMonitor does on failure.
     */
    public ParcelableHolder(byte kind, boolean flag) {
        this.kind = kind;
    }

    public ParcelableHolder(ModelStore store, ModelFactory factory) {
        this(store, factory, EmptyModelExtras.INSTANCE);
    }

    /**
     * Kind 1 carries the ModelProviderImpl that of() casts value to when it looks up a model by
     * key.
     */
    public ParcelableHolder(ModelStore store, ModelFactory factory, ModelExtras extras) {
        this.kind = 1;
        this.value = new ModelProviderImpl(store, factory, extras);
    }

    /**
     * Kind 6 gives an empty HashMap, the map copyBundleValues fills. Kind 7 gives a
     * ConcurrentHashMap with initial capacity 16. Every other kind gets ReflectionHelper.INSTANCE,
     * which createInstanceCreator needs for making constructors accessible.
     */
    public ParcelableHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                value = new HashMap<>();
                return;
            case 7:
                value = new ConcurrentHashMap<>(16);
                return;
            default:
                value = ReflectionHelper.INSTANCE;
                return;
        }
    }

    public ParcelableHolder(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The output's writer is pointed back at this holder, so schema code that writes through the
     * output and writeItem share one stream in both directions.
     */
    public ParcelableHolder(ProtoOutput output) {
        this.kind = 21;
        this.value = output;
        output.writer = this;
    }

    public ParcelableHolder(ServiceConnectionHolder holder) {
        this.kind = 28;
        // A null holder throws NullPointerException here, before kind 28 gets a payload.
        Objects.requireNonNull(holder);
        this.value = holder;
    }

    /**
     * Only the listener is kept as value; notifyPlaybackStateChanged forwards ad failures to it.
     */
    public ParcelableHolder(AdLoaderHost host, AdEventListener listener) {
        this.kind = 29;
        this.value = listener;
    }

    /**
     * Returns a kind 0 holder whether or not registration succeeds. With no ConnectivityManager no
     * callback is registered, and registerDefaultNetworkCallback needs API 24 or later.
     */
    public static ParcelableHolder createNetworkMonitor(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        ParcelableHolder monitor = new ParcelableHolder((byte) 0, false);
        if (connectivityManager != null) {
            NetworkStateCallback callback = new NetworkStateCallback(monitor, (byte) 1);
            try {
                connectivityManager.registerDefaultNetworkCallback(callback);
            } catch (RuntimeException ignored) {
                // A registration failure leaves the monitor with a null value, and that write
                // happens under the class-wide lock.
                synchronized (ParcelableHolder.class) {
                    monitor.value = null;
                }
            }
        }
        return monitor;
    }

    /**
     * Reads the current layout info without reporting the read to the active snapshot's read
     * observer. It then wraps the index in a prefetch request and hands it to the executor's
     * scheduler. If the prefetch state has no executor holder, the no-op handle is returned and
     * nothing is scheduled.
     */
    public static PrefetchHandle scheduleLazyPrefetch(ParcelableHolder holder, final int index) {
        LazyLayoutState state = (LazyLayoutState) holder.value;
        Snapshot currentSnapshot = AppEventLogger.currentSnapshot();
        Observer readObserver = null;
        if (currentSnapshot != null) {
            readObserver = currentSnapshot.readObserver();
        }
        // The read runs in a non-observable snapshot so that prefetching does not subscribe the
        // caller to layoutInfo changes.
        Snapshot nonObservableSnapshot = AppEventLogger.resetSnapshot(currentSnapshot);
        LayoutInfo layoutInfo;
        try {
            layoutInfo = (LayoutInfo) state.layoutInfo.getValue();
        } finally {
            // The restore sits in finally so the original snapshot and observer come back even if
            // getValue throws.
            AppEventLogger.reuseSnapshot(currentSnapshot, nonObservableSnapshot, readObserver);
        }
        PrefetchState prefetchState = state.prefetchState;
        long constraints = layoutInfo.childConstraints;
        boolean highPriority = state.highPriorityPrefetch;
        PrefetchContent content = new PrefetchContent(index, layoutInfo);
        PrefetchExecutorHolder executorHolder = prefetchState.executorHolder;
        if (executorHolder != null) {
            SharedHolder itemProvider = prefetchState.itemProvider;
            PrefetchScheduler scheduler = (PrefetchScheduler) executorHolder.scheduler;
            boolean framed = scheduler instanceof FramePrefetchScheduler;
            PrefetchRequest request = new PrefetchRequest(executorHolder, index, itemProvider, content);
            request.constraints = new PrefetchConstraints(constraints);
            // A frame scheduler batches requests: high-priority prefetches are queued with
            // priority 1 and others with 0, and the view is posted only when no post is already
            // pending.
            if (framed) {
                // Queue the request and post the scheduler once if it is not already pending
                FramePrefetchScheduler frameScheduler = (FramePrefetchScheduler) scheduler;
                frameScheduler.requests.add(new QueuedRequest(highPriority ? 1 : 0, request));
                if (!frameScheduler.scheduled) {
                    frameScheduler.scheduled = true;
                    frameScheduler.view.post(frameScheduler);
                }
            } else {
                scheduler.schedule(request);
            }
            // Records the index as a trace counter so scheduled prefetches show up in system
            // traces.
            Trace.setCounter("compose:lazy:schedule_prefetch:index", index);
            return request;
        }
        return NoOpPrefetchHandle.INSTANCE;
    }

    /**
     * Derives the ViewModel key from the class. Local and anonymous classes get no name and fail.
     * A primitive array whose component type has a mapped name N becomes NArray, and any other
     * array becomes kotlin.Array. Other classes use the mapped name or the canonical name. The key
     * is the fixed DefaultKey prefix plus that name.
     */
    public ModelInstance of(ModelClassRef modelClass) {
        Class<?> cls = modelClass.javaClass;
        String name = null;
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            name = null;
        } else if (cls.isArray()) {
            Class<?> component = cls.getComponentType();
            if (component.isPrimitive()) {
                String kotlinName = KotlinNames.kotlinName(component.getName());
                if (kotlinName != null) {
                    name = kotlinName.concat("Array");
                }
            }
            if (name == null) {
                name = "kotlin.Array";
            }
        } else {
            String kotlinName = KotlinNames.kotlinName(cls.getName());
            // getCanonicalName can itself return null; name then stays null and the call reaches
            // the failure branch below.
            if (kotlinName == null) {
                kotlinName = cls.getCanonicalName();
            }
            name = kotlinName;
        }
        if (name != null) {
            return ((ModelProviderImpl) this.value).getModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
        }
        // If fail returns instead of throwing, the caller gets null.
        ListenerStub.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @Override
    public View getChildAt(int index) {
        return ((ListLayoutManager) value).getChildAt(index);
    }

    @Override
    public int getChildCount() {
        return ((ListLayoutManager) value).getChildCount();
    }

    @Override
    public Object get() {
        // The wrapped provider's value must be a ServiceConfig; every call builds a new
        // ConfiguredService around it.
        ServiceConfig config = (ServiceConfig) ((ValueProvider) value).get();
        return new ConfiguredService(config);
    }

    @Override
    public Object createApplicationFactory() {
        var application = (Application) ((AppHolder) value).application;
        return new ApplicationModelFactory(application);
    }

    @Override
    public Object wrapResult() {
        return new ResultWrapper((RawResult) ((ResultSource) value).wrapResult());
    }

    /**
     * Prefers the type's own no-argument constructor, wrapped as a kind 5 HolderAdapter. Failing
     * that, it picks a factory by the most specific collection or map interface, and otherwise
     * falls back to a SharedHolder of the raw and full type. For example, Map<Integer, String> has
     * no declared constructor because it is an interface, and its key is not a String, so it gets
     * CalendarItemStyle kind 14. A raw Map or Map<String, X> gets ContainerFactory kind 14.
     */
    public ObjectFactory createInstanceCreator(TypeRef o) {
        final Type type = o.getType();
        Class rawType = o.getRawType();
        if (Collections.EMPTY_MAP.get(type) != null) {
            ErrorLog.report();
            return null;
        } else if (Collections.EMPTY_MAP.get(rawType) == null) {
            HolderAdapter constructor = null;
            try {
                AccessibleObject constructor2 = rawType.getDeclaredConstructor(new Class[0]);
                if (!constructor2.isAccessible()) {
                    ((ReflectionHelper) this.value).makeAccessible(constructor2);
                }
                constructor = new HolderAdapter(constructor2, (byte) 5);
            } catch (NoSuchMethodException e) {
            }
            if (constructor != null) {
                return constructor;
            }
            ObjectFactory instanceCreator = null;
            if (Collection.class.isAssignableFrom(rawType)) {
                // The checks run from subtype to supertype: SortedSet and EnumSet come before Set,
                // and ConcurrentNavigableMap comes before ConcurrentMap and SortedMap, which it
                // extends. Reordering them would send those types to the more general factory.
                if (SortedSet.class.isAssignableFrom(rawType)) {
                    instanceCreator = new CollectionFactory((byte) 15);
                } else if (EnumSet.class.isAssignableFrom(rawType)) {
                    instanceCreator = new CallbackAdapter(type, (byte) 4);
                } else if (Set.class.isAssignableFrom(rawType)) {
                    instanceCreator = new CalendarItemStyle((byte) 15);
                } else if (Queue.class.isAssignableFrom(rawType)) {
                    instanceCreator = new ContainerFactory((byte) 15);
                } else {
                    instanceCreator = new CollectionFactory((byte) 16);
                }
            } else if (Map.class.isAssignableFrom(rawType)) {
                if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                    instanceCreator = new CalendarItemStyle((byte) 16);
                } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                    instanceCreator = new ContainerFactory((byte) 13);
                } else if (SortedMap.class.isAssignableFrom(rawType)) {
                    instanceCreator = new CollectionFactory((byte) 14);
                } else if (type instanceof ParameterizedType && !String.class.isAssignableFrom(TypeRef.get(((ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
                    instanceCreator = new CalendarItemStyle((byte) 14);
                } else {
                    instanceCreator = new ContainerFactory((byte) 14);
                }
            }
            return instanceCreator != null ? instanceCreator : new SharedHolder(rawType, type);
        } else {
            ErrorLog.report();
            return null;
        }
    }

    /**
     * Writes an embedded message as a length-delimited protobuf field: first the tag with wire
     * type 2, then the byte size, then the body through this holder. The size from
     * getSerializedSize must match what writeTo produces, or readers will misframe the following
     * fields.
     */
    public void writeItem(int i, Object obj, MessageSchema schema) {
        ProtoMessage message = (ProtoMessage) obj;
        ((ProtoOutput) value).writeTag(i, 2);
        ((ProtoOutput) value).writeUInt32NoTag(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }

    @Override
    public void dispatchTimedEvent(long time, ParsableBuffer event) {
        // The payload must be a SharedHolder whose outputs field holds a TrackSink array; the
        // event is passed to every sink there through TimedEventReader.
        TimedEventReader.consume(time, event, (TrackSink[]) ((SharedHolder) value).outputs);
    }

    @Override
    public void onStateChanged(int state) {
    }

    public void setMediaScaleType(ImageView.ScaleType imageScaleType) {
        MediaContentDelegate delegate = ((MediaViewHolder) value).delegate;
        // A missing delegate or a null scale type makes this a no-op. A RemoteException from the
        // delegate is logged and not rethrown.
        if (delegate != null && imageScaleType != null) {
            try {
                delegate.setImageScaleType(new WrappedObject(imageScaleType));
            } catch (RemoteException e) {
                AdLog.error("Unable to call setMediaViewImageScaleType on delegate", e);
            }
        }
    }

    @Override
    public int getChildStart(View view) {
        // The start edge includes the decoration inset and the left margin. For example, left 50,
        // inset 4 and margin 6 give 40.
        return (view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left) - ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin;
    }

    @Override
    public long clampFrameIndex(long requestedTime) {
        // Scales the time by sampleRate over 1,000,000 and clamps it to 0..sampleCount-1. For
        // example, rate 44100 and time 500000 give index 22050. An empty table gives an upper
        // bound of -1, which the outer max turns into 0.
        return Math.max(0L, Math.min((requestedTime * ((SampleTable) value).sampleRate) / 1000000, ((SampleTable) value).sampleCount - 1));
    }

    @Override
    public int getChildEnd(View view) {
        // The end edge is the mirror of getChildStart: the right inset and right margin are added
        // to the view's right.
        return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right + ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                // Kind 5 prints as the empty-map text "{}"; every other kind uses Object's default
                // text.
                return Collections.EMPTY_MAP.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
    }

    /**
     * The pivot packs two floats as raw bits, with x in the high 32 bits and y in the low 32.
     * Translating to the pivot, scaling and translating back scales around the pivot, so with
     * pivot (10, 20) and scale 2 that point stays in place.
     */
    public void transformPivot(float scaleX, float scaleY, long pivot) {
        CanvasOps canvas = ((DrawState) value).canvas();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        canvas.scale(scaleX, scaleY);
        canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    public void setBounds(float left, float top, float right, float bottom) {
        DrawState drawState = (DrawState) value;

        CanvasOps canvas = drawState.canvas();

        // Shrinks the drawing size by the horizontal and vertical insets. For example, 100x50 with
        // left and right 10 and top and bottom 5 becomes 80x40.
        float width = Float.intBitsToFloat((int) (drawState.size() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (drawState.size() & 0xffffffffL)) - (bottom + top);
        long packedWidth = Float.floatToRawIntBits(width);
        // The height bits are masked before the OR so that a negative value's sign extension
        // cannot overwrite the width stored in the high word.
        long size = Float.floatToRawIntBits(height) & 0xffffffffL | packedWidth << 32;
        // The negated >= test also rejects NaN, which a plain < 0 comparison would let through.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0F)
                || !(Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0F)) {
            Checks.fail("Width and height must be greater than or equal to zero");
        }
        drawState.setSize(size);

        // The origin moves by left and top after the size is updated, so later drawing happens
        // inside the inset area.
        canvas.translate(left, top);
    }

    public void writeFloatValue(float f) {
        ((Parcel) value).writeFloat(f);
    }

    public void writeByteValue(byte b) {
        ((Parcel) value).writeByte(b);
    }

    /**
     * Writes a mode byte and then, only for a non-zero unit type, the float value. The mapping is
     * 0 for unit type 0, 1 for sp and 2 for em. A reader must apply the same unit-type rule to
     * know whether a float follows.
     */
    public void writeTextUnit(long target) {
        int mode;
        long unitType = TextIndentUtils.unitType(target);

        if (TextIndentStyle.isSame(unitType, 0L)) {
            mode = 0;
        } else if (TextIndentStyle.isSame(unitType, TextUnits.TYPE_SP)) {
            mode = 1;
        } else if (TextIndentStyle.isSame(unitType, TextUnits.TYPE_EM)) {
            mode = 2;
        } else {
            mode = 0;
        }

        writeByteValue((byte) mode);

        if (!TextIndentStyle.isSame(
                TextIndentUtils.unitType(target),
                0L)) {
            writeFloatValue(TextIndentUtils.unitValue(target));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        String s = ((BillingActivity) this.value).logTag;
        Log.e(s, "onBillingServiceDisconnected");
    }

    /**
     * Does nothing once the activity is destroyed. Response 0 (OK) clears the retry state and
     * queries purchases and product details. Response 5 while ensureConnected reports a live
     * connection is treated as a reconnection race.
     */
    @Override
    public void onBillingSetupFinished(BillingResult result) {
        BillingActivity billingActivity = (BillingActivity) this.value;
        String s = billingActivity.logTag;
        if (billingActivity.isDestroyed()) {
            return;
        }
        if (result.getResponseCode() == 0) {
            billingActivity.retryAttempts = 0;
            billingActivity.nextRetryTime = 0L;
            billingActivity.queryActivePurchases(false);
            billingActivity.queryProductDetails();
            return;
        } else if (result.getResponseCode() == 5 && billingActivity.ensureConnected()) {
            Log.i(s, "startConnection() raced an auto-reconnection - using that connection");
            return;
        } else {
            Log.e(s, "onBillingSetupFinished() got an error response: " + result.getResponseCode() + " " + result.getDebugMessage());
            final int responseCode = result.getResponseCode();
            final String setup = "setup";
            // The purchase-failure event is logged only on the first failure after a reset, not on
            // every retry.
            if (BillingActivity.retryAttempts == 0) {
                final ConcurrentHashMap.KeySetView activeSessions = ActiveSessions.sessions;
                AppEventLogger.logPurchaseFailedDefaults(responseCode, 4, setup, null, result.getDebugMessage(), billingActivity.isFinishing());
            }
            final int attempt = BillingActivity.retryAttempts;
            BillingActivity.retryAttempts++;
            final boolean permanentError = responseCode == 3 || responseCode == -2;
            // Exponential backoff, capped at five minutes
            long delay = 2000L << ((attempt > 6) ? 6 : attempt);
            if (delay > 300000L) {
                delay = 300000L;
            }
            BillingActivity.nextRetryTime = System.currentTimeMillis() + delay;
            // Codes 3 and -2 are treated as permanent and never retried. Otherwise reconnection is
            // scheduled while the count after incrementing is at most 5, so at most five delayed
            // reconnects follow before a success resets the count.
            if (!permanentError && BillingActivity.retryAttempts <= 5) {
                billingActivity.connectBilling(delay);
            }
        }
    }

    @Override
    public void onConnectionLost() {
        ((ServiceConnectionHolder) value).client.disconnect();
    }

    @Override
    public void onInput(InputPayload e) {
        // The pending request and stats are cleared under the handler's lock before notifyAll, so
        // any thread waiting on that lock wakes and sees both fields cleared.
        synchronized (((BlockingInputHandler) value).lock) {
            ((BlockingInputHandler) this.value).pendingRequest = null;
            SessionStats stats = (SessionStats) ((BlockingInputHandler) this.value).stats;
            if (stats != null) {
                ((BlockingInputHandler) this.value).stats = null;
            }
            ((BlockingInputHandler) this.value).lock.notifyAll();
        }
    }

    @Override
    public void handleAttributionMessage(Object message) {
        String s = (String) message;
        AdWebView adWebView = (AdWebView) value;
        // A web view without an ad loader reports with null settings rather than skipping the
        // report.
        AdSettings settings = adWebView.getAdLoader() != null ? adWebView.getAdLoader().settings : null;
        (new AttributionReporter(adWebView.getContext(), adWebView.getAdMetadata().requestId, s, settings)).report();
    }

    @Override
    public void reportError(Throwable error) {
        // Every error is sent to the app-wide reporter under one fixed label.
        AppController.instance.errorReporter.report("DefaultGmsgHandlers.attributionReportingManager", error);
    }

    @Override
    public boolean onMenuItemClick(MenuModel item, MenuItem paramMenuItem) {
        ActionMenuView menuView = (ActionMenuView) value;
        MenuItemClickListener listener = menuView.onMenuItemClickListener;
        if (listener != null) {
            // Assumes the installed listener is a HolderAdapter whose target is a Toolbar, and
            // returns that toolbar's handler result. Without a listener the click is reported as
            // not handled.
            return ((Toolbar) ((HolderAdapter) listener).target).menuItemClickListener.handleMenuItemClick();
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuModel menuBuilder) {
        ActionMenuView menuView = (ActionMenuView) value;
        CallbackAdapter menuBuilderCallback = menuView.menuBuilderCallback;
        if (menuBuilderCallback != null) {
            menuBuilderCallback.onMenuModeChange(menuBuilder);
        }
    }

    @Override
    public int getParentEnd() {
        // The parent's end is its width minus its right padding, the counterpart to getChildEnd.
        return ((ListLayoutManager) value).width - ((ListLayoutManager) value).getPaddingRight();
    }

    public void moveTo(float f, float f2) {
        ((DrawState) value).canvas().translate(f, f2);
    }

    @Override
    public void notifyPlaybackStateChanged(AdErrorInfo errorInfo) {
        try {
            ((AdEventListener) this.value).onAdFailed(errorInfo.toParcelable());
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }

    @Override
    public void onPageScrolled(int position, float offset) {
    }

    public void notifyAutofillChange(View view, int i, boolean z) {
        // Autofill visibility notification is skipped below API 27.
        if (Build.VERSION.SDK_INT >= 27) {
            AutofillHelper.notifyViewVisibilityChanged((AutofillManager) this.value, view, i, z);
        }
    }

    /**
     * Copies each entry into the HashMap held in value, such as the kind 6 map. Null values are
     * stored as null. The listed boxed types, String and their arrays are stored unchanged.
     * Primitive arrays are converted to boxed arrays, so an int[] of {1, 2} becomes an Integer[]
     * of {1, 2}.
     */
    public void copyBundleValues(HashMap bundleContents) {
        for (Map.Entry entry : (Set<Map.Entry>) bundleContents.entrySet()) {
            String str = (String) entry.getKey();
            Object value2 = entry.getValue();
            HashMap<String, Object> hashMap = (HashMap<String, Object>) value;
            if (value2 == null) {
                hashMap.put(str, null);
            } else {
                Class<?> cls = value2.getClass();
                // Classes are compared exactly, so a Short, a Character or a List value falls
                // through to the invalid-type report.
                if (cls != Boolean.class && cls != Byte.class && cls != Integer.class && cls != Long.class && cls != Float.class && cls != Double.class && cls != String.class && cls != Boolean[].class && cls != Byte[].class && cls != Integer[].class && cls != Long[].class && cls != Float[].class && cls != Double[].class && cls != String[].class) {
                    // Primitive arrays are stored boxed
                    if (cls == boolean[].class) {
                        boolean[] zArr = (boolean[]) value2;
                        Boolean[] arr = new Boolean[zArr.length];
                        for (int i = 0; i < zArr.length; i++) {
                            arr[i] = Boolean.valueOf(zArr[i]);
                        }
                        hashMap.put(str, arr);
                    } else if (cls == byte[].class) {
                        byte[] bArr = (byte[]) value2;
                        Byte[] arr2 = new Byte[bArr.length];
                        for (int i2 = 0; i2 < bArr.length; i2++) {
                            arr2[i2] = Byte.valueOf(bArr[i2]);
                        }
                        hashMap.put(str, arr2);
                    } else if (cls == int[].class) {
                        int[] iArr = (int[]) value2;
                        Integer[] arr3 = new Integer[iArr.length];
                        for (int i3 = 0; i3 < iArr.length; i3++) {
                            arr3[i3] = Integer.valueOf(iArr[i3]);
                        }
                        hashMap.put(str, arr3);
                    } else if (cls == long[].class) {
                        long[] jArr = (long[]) value2;
                        Long[] arr4 = new Long[jArr.length];
                        for (int i4 = 0; i4 < jArr.length; i4++) {
                            arr4[i4] = Long.valueOf(jArr[i4]);
                        }
                        hashMap.put(str, arr4);
                    } else if (cls == float[].class) {
                        float[] fArr = (float[]) value2;
                        Float[] arr5 = new Float[fArr.length];
                        for (int i5 = 0; i5 < fArr.length; i5++) {
                            arr5[i5] = Float.valueOf(fArr[i5]);
                        }
                        hashMap.put(str, arr5);
                    } else if (cls == double[].class) {
                        double[] dArr = (double[]) value2;
                        Double[] arr6 = new Double[dArr.length];
                        for (int i6 = 0; i6 < dArr.length; i6++) {
                            arr6[i6] = Double.valueOf(dArr[i6]);
                        }
                        hashMap.put(str, arr6);
                    } else {
                        // An unsupported type stops the whole copy. Entries copied earlier stay in
                        // the map, and because HashMap order is unspecified, which entries those
                        // are is not defined.
                        Logger.reportInvalid("Key ", str, " has invalid type ", cls);
                        return;
                    }
                } else {
                    hashMap.put(str, value2);
                }
            }
        }
    }

}
