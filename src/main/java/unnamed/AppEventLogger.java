/*
 * Groups unrelated callbacks behind one class whose byte kind picks what get() returns: a subtitle
 * parser factory keyed by MIME type, typeface lookup, snapshot helpers and flag readers. Most
 * static helpers build a Bundle of event parameters and hand it to logEvent, which passes it to
 * the app's Firebase Analytics client only when one exists. Breadcrumb helpers write to logcat and
 * Crashlytics. Several loggers deduplicate through shared sets in ActiveSessions, so a repeated
 * failure key is reported once, and logForwardFailed updates a persisted failure time at most once
 * per minute.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.teldaria.app.t_forwarder2.App;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.AbstractMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AppEventLogger implements ErrorListener, TypefaceProvider, ScrollFeedback, InstanceFactory,
        FlagSupplier, ConstructorSource, TextCheck, Config, Copyable, DiagnosticListener, ByteAccess, Consumer {

    public static AppEventLogger current;
    /**
     * These shared instances differ only in kind. In get(), 16 yields the builder class, 25 to 28
     * read measurement, upload and cache flags, and every other kind, including 19, 20 and 29,
     * falls to the string-flag default.
     */
    public static final AppEventLogger VIDEO_FRAME_PROCESSOR_BUILDER = new AppEventLogger((byte) 16);
    public static final AppEventLogger STRING_FLAG_READER = new AppEventLogger((byte) 19);
    public static final AppEventLogger STRING_FLAG_READER_ALT = new AppEventLogger((byte) 20);
    public static final AppEventLogger APP_UPDATE_LOGGING_FLAG = new AppEventLogger((byte) 25);
    public static final AppEventLogger SERVICE_REQUEST_ORDERING_FLAG = new AppEventLogger((byte) 26);
    public static final AppEventLogger UPLOAD_FLAG = new AppEventLogger((byte) 27);
    public static final AppEventLogger AD_ID_CACHE_TIME_FLAG = new AppEventLogger((byte) 28);
    public static final AppEventLogger STRING_FLAG_READER_FALLBACK = new AppEventLogger((byte) 29);
    /**
     * Set once in the constructor and never changed. copy() always yields kind 22, which get()
     * handles through its default branch.
     */
    public final byte kind;

    @Override
    public SubtitleParser createParser(Format format) {
        SubtitleParser parser;
        String mimeType = format.mimeType;
        List initializationData = format.initializationData;
        boolean equals = Objects.equals(mimeType, "text/x-ssa");
        if (equals) {
            parser = new SsaParser(initializationData);
        } else if (Objects.equals(mimeType, "text/vtt")) {
            parser = new TaggedHandler((byte) 23);
        } else if (Objects.equals(mimeType, "application/x-mp4-vtt")) {
            parser = new TaggedDecoder((byte) 17);
        } else if (Objects.equals(mimeType, "application/x-subrip")) {
            parser = new SubripParser();
        } else if (Objects.equals(mimeType, "application/x-quicktime-tx3g")) {
            parser = new Tx3gParser(initializationData);
        } else if (Objects.equals(mimeType, "application/pgs")) {
            parser = new TaggedParser((byte) 25);
        } else if (Objects.equals(mimeType, "application/vobsub")) {
            parser = new VobsubParser(initializationData);
        } else if (Objects.equals(mimeType, "application/dvbsubs")) {
            DvbParser dvbParser = new DvbParser(0);
            // DVB needs the first initialization entry as a byte array. Two unsigned shorts are
            // read from it in order, so the entry must hold at least that many bytes.
            ParsableBytes data = new ParsableBytes((byte[]) initializationData.get(0));
            int firstPageId = data.readUnsignedShort();
            int secondPageId = data.readUnsignedShort();
            // The stroke paint replaces destination pixels (SRC), while the fill paint draws
            // behind what is already on the canvas (DST_OVER).
            Paint paint = new Paint();
            dvbParser.paint = paint;
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            paint.setPathEffect(null);
            Paint paint2 = new Paint();
            dvbParser.fillPaint = paint2;
            paint2.setStyle(Paint.Style.FILL);
            paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
            paint2.setPathEffect(null);
            dvbParser.canvas = new Canvas();
            dvbParser.displayDefinition = new DisplayDefinition(719, 575, 0, 719, 0, 575);
            dvbParser.clutDefinition = new ClutDefinition(0, new int[]{0, -1, -16777216, -8421505},
                    DvbParser.defaultClut4Bit(), DvbParser.defaultClut8Bit());
            // The service takes the two page ids in the order they were read from the
            // initialization bytes.
            dvbParser.service = new SubtitleService(firstPageId, secondPageId);
            parser = dvbParser;
        } else if (Objects.equals(mimeType, "application/ttml+xml")) {
            parser = new TtmlParser();
        } else {
            ListenerStub.fail("Unsupported MIME type: ".concat(String.valueOf(mimeType)));
            parser = null;
        }
        return parser;
    }

    /**
     * Undoes a snapshot switch. If the same snapshot was kept, only its read observer is put back,
     * which is allowed for the two transparent kinds alone; any other kind is a failure. If a
     * different snapshot was made, previous becomes current again and the temporary one is
     * disposed.
     */
    public static void reuseSnapshot(Snapshot previous, Snapshot snapshot, Observer readObserver) {
        if (previous == snapshot) {
            boolean booleans = previous instanceof TransparentSnapshot;
            if (booleans) {
                ((TransparentSnapshot) previous).readObserver = readObserver;
            } else if (previous instanceof TransparentReadonlySnapshot) {
                ((TransparentReadonlySnapshot) previous).readObserver = readObserver;
            } else {
                ListenerStub.failWith(previous, "Non-transparent snapshot was reused: ");
            }
            return;
        }
        // Calling getClass throws NullPointerException for a null snapshot before the current
        // snapshot is touched.
        snapshot.getClass();
        // The temporary snapshot stops being current before it is disposed, so a disposed snapshot
        // is not left installed.
        Snapshot.restoreCurrent(previous);
        snapshot.dispose();
    }

    /**
     * The trigger is always resume_forwarding. Only the counts and the result vary between calls.
     */
    public static void logReviewPrompt(int forwardedTotal, int activeDays, String result) {
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        bundle.putInt("forwarded_total", forwardedTotal);
        bundle.putString("trigger", "resume_forwarding");
        bundle.putInt("active_days", activeDays);
        logEvent("review_prompt", bundle);
    }

    public static void logScreenView(String screenName, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        // screen_class repeats the screen name rather than a class name.
        bundle.putString("screen_class", screenName);
        bundle.putString("source", source);
        logEvent("screen_view", bundle);
    }

    public static void logStartBlocked(String reason) {
        Bundle bundle = new Bundle();
        bundle.putString("reason", reason);
        logEvent("start_blocked", bundle);
    }

    public static void logStartupError(String stage, String message) {
        // The message is cut to 100 characters, and the SDK level and device model are attached to
        // every startup error.
        String truncatedMessage = TextUtil.truncate(100, message);
        Bundle bundle = new Bundle();
        bundle.putString("startup_stage", stage);
        bundle.putString("error_message", truncatedMessage);
        bundle.putInt("android_sdk", Build.VERSION.SDK_INT);
        bundle.putString("device_model", Build.MODEL);
        bundle.putString("app_version", "1.11.30");
        logEvent("app_startup_error", bundle);
    }

    /**
     * Each property re-reads App.getInstance().analytics and is skipped when that is null. The
     * plan keeps only the text after its last dot, so "a.b.Pro" becomes "Pro" and "a." becomes "".
     * A null plan is sent as "none", and a negative limit leaves message_limit unset.
     */
    public static void setAnalyticsUserProperties(int i, String str, boolean z) {
        boolean initialized = App.initialized;
        FirebaseAnalytics firebaseAnalytics = App.getInstance().analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.setUserProperty("is_premium", String.valueOf(z));
        }
        FirebaseAnalytics firebaseAnalytics2 = App.getInstance().analytics;
        if (firebaseAnalytics2 != null) {
            firebaseAnalytics2.setUserProperty("build", "106");
        }
        FirebaseAnalytics firebaseAnalytics3 = App.getInstance().analytics;
        if (firebaseAnalytics3 != null) {
            if (str == null) {
                str = "none";
            } else {
                int length = str.length() - 1;
                int lastIndexOf = length >= 0 ? str.lastIndexOf('.', length) : -1;
                if (lastIndexOf != -1) {
                    String substring = str.substring(lastIndexOf + 1, str.length());
                    str = substring;
                }
            }
            firebaseAnalytics3.setUserProperty("plan", str);
        }
        if (i >= 0) {
            FirebaseAnalytics firebaseAnalytics4 = App.getInstance().analytics;
            if (firebaseAnalytics4 != null) {
                firebaseAnalytics4.setUserProperty("message_limit", String.valueOf(i));
            }
        }
    }

    /**
     * The comment is trimmed, replaced by "none" when nothing is left, then cut to 100 characters.
     * For example, "  " is sent as "none".
     */
    public static void logZeroStopSurvey(String reason, String historyAmount, String comment, int workedSeconds) {
        Bundle bundle = new Bundle();
        bundle.putString("reason", reason);
        bundle.putString("history_amount", historyAmount);
        String trimmed = TextUtil.trim(comment).toString();
        bundle.putString("comment", TextUtil.truncate(100, trimmed.length() == 0 ? "none" : trimmed));
        bundle.putInt("worked_seconds", workedSeconds);
        logEvent("zero_stop_survey", bundle);
    }

    /**
     * Returns map1 itself when map2 is empty. Otherwise it adds map2's entries, first swapping in
     * a mutable copy when map1 is read-only, so a read-only map1 is never changed. Both arguments
     * must be MapBuilder or the casts throw ClassCastException.
     */
    public static final MapBuilder mergeMaps(Object map1, Object map2) {
        MapBuilder result = (MapBuilder) map1;
        AbstractMap other = (MapBuilder) map2;
        if (!other.isEmpty()) {
            if (!result.isMutable) {
                result = result.mutableCopy();
            }
            MapBuilder builder = result;
            builder.checkIsMutable();
            if (!other.isEmpty()) {
                builder.putAll(other);
            }
        }
        return result;
    }

    /**
     * A negative staleness or priority is left out of the event. For example, (-1, 3, "x") sends
     * only stage and priority.
     */
    public static void logAppUpdateFlexible(int stalenessDays, int priority, String stage) {
        Bundle bundle = new Bundle();
        bundle.putString("stage", stage);
        if (stalenessDays >= 0) {
            bundle.putInt("staleness_days", stalenessDays);
        }
        if (priority >= 0) {
            bundle.putInt("priority", priority);
        }
        logEvent("app_update_flexible", bundle);
    }

    /**
     * i is a bit mask of defaulted arguments. Bit 2 replaces the screen with "none", bit 4 drops
     * the trigger and bit 8 drops the kind. For example, i = 6 sends screen "none" and no trigger,
     * while the kind is still sent when non-null.
     */
    public static void logBatteryOptimizationPrompt(String str, String str2, String str3, String str4, int i) {
        ConcurrentHashMap.KeySetView reported = ActiveSessions.reportedForwardFailures;
        String string = (i & 2) != 0 ? "none" : str2;
        String string2 = (i & 4) != 0 ? null : str3;
        String string3 = (i & 8) != 0 ? null : str4;
        // getClass throws NullPointerException if a null screen was passed without its default bit
        // set.
        string.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("result", str);
        bundle.putString("screen", string);
        if (string2 != null) {
            bundle.putString("trigger", string2);
        }
        if (string3 != null) {
            bundle.putString("kind", string3);
        }
        String string4 = Build.MANUFACTURER;
        string4.getClass();
        // Lower-casing with Locale.ROOT keeps the value independent of the device locale. The
        // result is then cut to 36 characters.
        String string5 = string4.toLowerCase(Locale.ROOT);
        string5.getClass();
        bundle.putString("manufacturer", TextUtil.truncate(36, string5));
        logEvent("battery_optimization_prompt", bundle);
    }

    /**
     * Any Exception from Crashlytics is caught and written to logcat instead of reaching the
     * caller.
     */
    public static void logCrashlyticsMessage(String message) {
        try {
            FirebaseCrashlytics.getInstance().log(message);
        } catch (Exception e) {
            Log.e("Crashlytics", "log failed", e);
        }
    }

    /** A breadcrumb for crash reports, also written to logcat. */
    public static void log(String message) {
        Log.i("AppEventLogger", message);
        logCrashlyticsMessage(message);
    }

    /**
     * Same as log but at warning level in logcat.
     */
    public static void warn(String message) {
        Log.w("AppEventLogger", message);
        logCrashlyticsMessage(message);
    }

    /**
     * Passes straight to logForwardFailed, so the same throttling and deduplication apply.
     */
    public static void logSendError(String stage, String message, int code) {
        logForwardFailed(stage, message, code);
    }

    /**
     * Both this method and logAction pass straight to logAppUpdateFlexible with unchanged
     * arguments.
     */
    public static void logPromptResult(int stalenessDays, int priority, String stage) {
        logAppUpdateFlexible(stalenessDays, priority, stage);
    }

    public static void logAction(int stalenessDays, int priority, String stage) {
        logAppUpdateFlexible(stalenessDays, priority, stage);
    }

    /**
     * This five-argument overload logs a battery optimization prompt and is unrelated to
     * logEvent(String, Bundle).
     */
    public static void logEvent(String str, String str2, String str3, String str4, int i) {
        logBatteryOptimizationPrompt(str, str2, str3, str4, i);
    }

    public static void logVerdictSummary(IntegrityVerdict verdict, Set set, String str, boolean z, String str2) {
        logIntegrityChecked(verdict, set, str, z, str2);
    }

    /**
     * Returns Typeface.DEFAULT only for style 0, normal weight and an empty or null family.
     * Otherwise Bits.toStyle merges weight and style, and the result is the named family in that
     * style, or the default family when no name is given.
     */
    public static Typeface createTypeface(String str, FontWeight fontWeight, int i) {
        Typeface typeface;
        if (i == 0 && Bits.areEqual(fontWeight, FontWeight.NORMAL) && (str == null || str.length() == 0)) {
            typeface = Typeface.DEFAULT;
        } else {
            int i2 = Bits.toStyle(fontWeight, i);
            if (str != null && str.length() != 0) {
                typeface = Typeface.create(str, i2);
            } else {
                typeface = Typeface.defaultFromStyle(i2);
            }
        }
        return typeface;
    }

    public static void logForceUpdate(String stage) {
        Bundle bundle = new Bundle();
        bundle.putString("stage", stage);
        logEvent("force_update", bundle);
    }

    /**
     * Applies two separate limits. For any stage except edit_text, the persisted failure time
     * changes at most once per 60-second window, so failures at t=0 s and t=30 s store only t=0.
     * Separately, the event is sent once for each distinct stage|code|message key held in the
     * shared set.
     */
    public static void logForwardFailed(String stage, String message, int code) {
        // A null message throws NullPointerException here, before any time or set state changes.
        message.getClass();
        if (!stage.equals("edit_text")) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - AppPrefs.lastForwardFailureAt >= 60000L) {
                AppPrefs.lastForwardFailureAt = currentTimeMillis;
                AppPrefs.update(new TimestampEvent(currentTimeMillis, (byte) 9));
            }
        }
        // add returns false for a key already reported, for example a second "send|5|timeout".
        // That ends the call without logging.
        if (!ActiveSessions.reportedForwardFailures.add(new StringBuilder(stage).append('|').append(code).append('|').append(message).toString())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("stage", stage);
        bundle.putInt("code", code);
        bundle.putString("message", TextUtil.truncate(100, message));
        logEvent("forward_failed", bundle);
    }

    public static Snapshot currentSnapshot() {
        return (Snapshot) Snapshots.current.get();
    }

    /**
     * With a null verdict the event carries result=error plus error, enforced, blocked and plan.
     * Empty verdict strings and empty joined lists become "-". Device verdicts are sorted before
     * joining, so the same set always yields the same string.
     */
    public static void logIntegrityChecked(IntegrityVerdict verdict, Set set, String str, boolean z, String str2) {
        // A null enforcement string throws NullPointerException before anything is logged.
        str.getClass();
        Bundle bundle = new Bundle();
        String str3 = "-";
        bundle.putString("result", verdict != null ? "verdict" : "error");
        if (verdict != null) {
            String str4 = verdict.appVerdict;
            if (str4.length() == 0) {
                str4 = "-";
            }
            bundle.putString("app", str4);
            String str5 = verdict.licenseVerdict;
            if (str5.length() == 0) {
                str5 = "-";
            }
            bundle.putString("license", str5);
            String deviceList = CollectionUtil.joinToString(CollectionUtil.sorted((Iterable) verdict.deviceVerdicts), ",", null, null, null, 62);
            String device = TextUtil.truncate(100, deviceList.length() == 0 ? "-" : deviceList);
            bundle.putString("device", device);
            bundle.putInt("request_ok", verdict.appRecognized ? 1 : 0);
            String failedList = CollectionUtil.joinToString((Iterable) set, ",", null, null, new TaggedFunction((byte) 16), 30);
            if (failedList.length() == 0) {
                failedList = "-";
            }
            bundle.putString("failed", failedList);
        }
        if (str2 != null) {
            String error = TextUtil.truncate(100, str2);
            bundle.putString("error", error);
        }
        bundle.putString("enforced", str.length() == 0 ? "-" : str);
        bundle.putInt("blocked", z ? 1 : 0);
        PlanInfo planInfo = AppPrefs.planInfo;
        // The plan falls back to "-" when AppPrefs.plan is null.
        String str6 = AppPrefs.plan;
        if (str6 != null) {
            str3 = str6;
        }
        bundle.putString("plan", str3);
        logEvent("integrity_checked", bundle);
    }

    /**
     * Does nothing until the app's analytics instance exists. After that, each event is wrapped in
     * a LogEventTask and passed to the client's execute method.
     */
    public static void logEvent(String name, Bundle bundle) {
        boolean initialized = App.initialized;
        FirebaseAnalytics firebaseAnalytics = App.getInstance().analytics;
        if (firebaseAnalytics != null) {
            AnalyticsClient client = firebaseAnalytics.client;
            client.getClass();
            client.execute(new LogEventTask(client, null, name, bundle, false));
        }
    }

    public static void logEventNoParams(String name) {
        logEvent(name, new Bundle());
    }

    /**
     * Reuses the given snapshot when it is transparent and owned by the calling thread, clearing
     * its read observer. Otherwise it creates a transparent child with no observer and makes it
     * current. reuseSnapshot undoes either outcome, telling them apart by identity.
     */
    public static Snapshot resetSnapshot(Snapshot snapshot) {
        boolean booleans = snapshot instanceof TransparentSnapshot;
        if (booleans) {
            TransparentSnapshot transparent = (TransparentSnapshot) snapshot;
            if (transparent.threadId == Bits.currentThreadId()) {
                transparent.readObserver = null;
                return snapshot;
            }
        }
        if (snapshot instanceof TransparentReadonlySnapshot) {
            TransparentReadonlySnapshot readonly = (TransparentReadonlySnapshot) snapshot;
            if (readonly.threadId == Bits.currentThreadId()) {
                readonly.readObserver = null;
                return snapshot;
            }
        }
        Snapshot nested = Snapshots.createTransparentSnapshot(snapshot, null, false);
        nested.makeCurrent();
        return nested;
    }

    /**
     * Runs block so that its reads are also reported to readObserver, and runs it directly when
     * there is no observer. A transparent snapshot owned by this thread is patched in place with
     * merged observers, and the finally block restores the originals even if block throws. In
     * every other case a temporary snapshot is current only for the call.
     */
    public static Object runWithSnapshot(Invokable block, Observer readObserver) {
        Object invoke;
        if (readObserver == null) {
            return block.invoke();
        }
        Snapshot current = (Snapshot) Snapshots.current.get();
        boolean z = current instanceof TransparentSnapshot;
        if (z) {
            TransparentSnapshot transparent = (TransparentSnapshot) current;
            if (transparent.threadId == Bits.currentThreadId()) {
                Observer previousReadObserver = transparent.readObserver;
                Observer previousWriteObserver = transparent.writeObserver;
                try {
                    ((TransparentSnapshot) current).readObserver = Snapshots.mergeObservers(readObserver, previousReadObserver, true);
                    ((TransparentSnapshot) current).writeObserver = previousWriteObserver;
                    invoke = block.invoke();
                    return invoke;
                } finally {
                    transparent.readObserver = previousReadObserver;
                    transparent.writeObserver = previousWriteObserver;
                }
            }
        }
        // A null or mutable current snapshot is wrapped in a new transparent snapshot. Any other
        // kind provides a nested snapshot that carries the observer.
        if (current == null || (current instanceof MutableSnapshot)) {
            current = new TransparentSnapshot((MutableSnapshot) current, readObserver, null, true, false);
        } else if (readObserver != null) {
            current = current.takeNestedSnapshot(readObserver);
        } else {
            return block.invoke();
        }
        // The inner finally reinstates the previous snapshot before the outer finally disposes the
        // temporary one.
        try {
            Snapshot previous = current.makeCurrent();
            try {
                invoke = block.invoke();
                return invoke;
            } finally {
                Snapshot.restoreCurrent(previous);
            }
        } finally {
            current.dispose();
        }
    }

    /**
     * Writes a Crashlytics breadcrumb, then logs the event. For example, a target of 130
     * characters loses its first 30, while shorter targets are kept whole.
     */
    public static void logProcessStart(String reason, String component, String target) {
        logCrashlyticsMessage("process start: " + reason + " " + component + " " + target);
        Bundle bundle = new Bundle();
        bundle.putString("reason", reason);
        bundle.putString("component", component);
        int length = target.length();
        // keep at most the last 100 characters
        bundle.putString("target", target.substring(length - (100 > length ? length : 100)));
        logEvent("process_start", bundle);
    }

    public AppEventLogger(byte b) {
        this.kind = b;
    }

    /**
     * Only setup and product_details failures are deduplicated, by a stage:code key, so each such
     * pair is reported once. Failures at other stages are logged every time. A null product id and
     * a null or blank debug message are sent as "none".
     */
    public static void logPurchaseFailed(String str, int i, String str2, String str3, boolean z) {
        if (str.equals("setup") || str.equals("product_details")) {
            if (!ActiveSessions.reportedPurchaseFailures.add(new StringBuilder(str).append(':').append(i).toString())) {
                return;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("stage", str);
        bundle.putInt("response_code", i);
        if (str2 == null) {
            str2 = "none";
        }
        bundle.putString("product_id", str2);
        String debugMessage = "none";
        if (str3 != null && !TextUtil.isBlank(str3)) {
            debugMessage = TextUtil.truncate(100, str3);
        }
        bundle.putString("debug_message", debugMessage);
        // The boolean is sent as 1 or 0.
        int i2 = z ? 1 : 0;
        bundle.putInt("finishing", i2);
        logEvent("purchase_failed", bundle);
    }

    /**
     * i2 is a bit mask of defaulted arguments. Bit 4 nulls the product id, bit 8 the debug message
     * and bit 16 clears finishing. For example, i2 = 12 logs both the product and the debug
     * message as "none".
     */
    public static void logPurchaseFailedDefaults(int i, int i2, String str, String str2, String str3, boolean z) {
        if ((i2 & 4) != 0) {
            str2 = null;
        }
        if ((i2 & 8) != 0) {
            str3 = null;
        }
        if ((i2 & 0x10) != 0) {
            z = false;
        }

        logPurchaseFailed(str, i, str2, str3, z);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 16:
                int version = VersionInfo.code;
                Class<?> builderClass = null;
                try {
                    // A missing class is passed to ErrorLog.report and null is returned instead of
                    // throwing.
                    builderClass = Class.forName(
                            "androidx.media3.effect.DefaultVideoFrameProcessor"
                                    + "$Factory$Builder");
                } catch (Exception e) {
                    ErrorLog.report(e);
                }
                return builderClass;
            case 25:
                MeasurementFlags appFlags = (MeasurementFlags) MeasurementFlagsSupplier.instance.supplier.value;
                boolean appUpdateLogging = (Boolean) MeasurementFlags.fixAppUpdateLogging.get();
                return new Boolean(appUpdateLogging);
            case 26:
                MeasurementFlags orderingFlags = (MeasurementFlags) MeasurementFlagsSupplier.instance.supplier.value;
                boolean serviceRequestOrdering = (Boolean) MeasurementFlags.fixServiceRequestOrdering.get();
                return new Boolean(serviceRequestOrdering);
            case 27:
                UploadFlags uploadFlags = (UploadFlags) UploadFlagsSupplier.instance.supplier.value;
                boolean uploadEnabled = (Boolean) UploadFlags.enabled.get();
                return new Boolean(uploadEnabled);
            case 28:
                List defaults = FlagDefaults.entries;
                FlagProvider.instance.get();
                // Defines the long flag with the default written here and returns its current
                // value boxed as Long.
                return (Long) FlagFactory.factory.defineLong(1, "measurement.app_uninstalled_additional_ad_id_cache_time", 3600000L).get();
            default:
                List stringDefaults = FlagDefaults.entries;
                StringFlags stringFlags = (StringFlags) StringFlagsSupplier.instance.supplier.value;
                return (String) StringFlags.value.get();
        }
    }

    @Override
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> cls;
        int[] values = ExtractorTables.values;

        cls = Class.forName("androidx.media3.decoder.flac.FlacLibrary");

        if (Boolean.TRUE.equals(cls.getMethod("isAvailable").invoke(null))) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Module.class).getConstructor(Integer.TYPE);
        }
        return null;
    }

    @Override
    public boolean supportsFormat(Format format) {
        String mimeType = format.mimeType;
        return Objects.equals(mimeType, "text/x-ssa") ||
                Objects.equals(mimeType, "text/vtt") ||
                Objects.equals(mimeType, "application/x-mp4-vtt") ||
                Objects.equals(mimeType, "application/x-subrip") ||
                Objects.equals(mimeType, "application/x-quicktime-tx3g") ||
                Objects.equals(mimeType, "application/pgs") ||
                Objects.equals(mimeType, "application/vobsub") ||
                Objects.equals(mimeType, "application/dvbsubs") ||
                Objects.equals(mimeType, "application/ttml+xml");
    }

    @Override
    public int getCueReplacementBehavior(Format format) {
        String mimeType = format.mimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/vobsub":
                case "application/x-mp4-vtt":
                case "application/x-quicktime-tx3g":
                    return 2;
                case "application/ttml+xml":
                case "application/x-subrip":
                case "text/vtt":
                case "text/x-ssa":
                    return 1;
                default:
                    break;
            }
        }
        ListenerStub.fail("Unsupported MIME type: ".concat(String.valueOf(mimeType)));
        return 0;
    }

    @Override
    public Typeface createDefault(FontWeight fontWeight, int i) {
        return createTypeface(null, fontWeight, i);
    }

    @Override
    public Copyable copy() {
        return new AppEventLogger((byte) 22);
    }

    @Override
    public String resolve(String str, String str2) {
        return null;
    }

    @Override
    public byte byteAt(ByteSequence sequence, int index) {
        return sequence.byteAt(index);
    }

    @Override
    public Object create() {
        return new NamedComponent("StandardIntegrity");
    }

    @Override
    public ByteSequence slice(ByteSequence sequence, int i, int i2) {
        byte[] bArr;
        if (i >= 0 && i <= i2) {
            byte[] bArr2 = sequence.bytes;
            int length = bArr2.length;
            if (i2 <= length && i <= i2) {
                length = i2 - i;
                if (length == 0) {
                    bArr = new byte[0];
                } else {
                    bArr = new byte[length];
                    System.arraycopy(bArr2, i, bArr, 0, length);
                }
                return new ByteSequence(bArr);
            }
            throw new IndexOutOfBoundsException();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Typeface createNamed(FontFamilyName fontFamilyName, FontWeight fontWeight, int i) {
        fontFamilyName.getClass();
        String str;
        int i2 = fontWeight.weight / 100;
        if (i2 >= 0 && i2 < 2) {
            str = "sans-serif-thin";
        } else if (2 <= i2 && i2 < 4) {
            str = "sans-serif-light";
        } else if (i2 == 4) {
            str = "sans-serif";
        } else if (i2 == 5) {
            str = "sans-serif-medium";
        } else if (6 <= i2 && i2 < 8) {
            str = "sans-serif";
        } else if (8 <= i2 && i2 < 11) {
            str = "sans-serif-black";
        } else {
            str = "sans-serif";
        }
        Typeface typeface = null;
        if (str.length() != 0) {
            Typeface candidate = createTypeface(str, fontWeight, i);
            // a named family that resolves to a default typeface is treated as missing
            if (!Bits.areEqual(candidate, Typeface.create(Typeface.DEFAULT, Bits.toStyle(fontWeight, i)))
                    && !Bits.areEqual(candidate, createTypeface(null, fontWeight, i))) {
                typeface = candidate;
            }
        }
        return typeface == null ? createTypeface("sans-serif", fontWeight, i) : typeface;
    }

    public boolean isTextSequence(CharSequence s) {
        return s instanceof TaggedText;
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with obj cast to Throwable, so obj must be a Throwable
     * or null for them. Other codes log at debug level, and codes without a name log an empty
     * string.
     */
    @Override
    public void onResultReceived(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        }
    }


    @Override
    public void onFormLoadFailure(FormError formError) {
        // The error's message field is cast to String before it is appended.
        String str = (String) formError.message;
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".concat(String.valueOf(str)));

    }

    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }
}
