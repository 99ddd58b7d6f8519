/*
 * Packs several small coroutine bodies into one class, chosen by kind, plus owner tasks chosen
 * when an owner context is set. invoke builds a fresh task through create with the argument as
 * payload and runs invokeSuspend on it. invokeSuspend first rethrows any failed result, then runs
 * the chosen body. The bodies copy legacy Hawk values into the preferences store, record a Play
 * Integrity verdict, load an ad bonus, log a remote-config error, or test a state against a fixed
 * value.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.teldaria.app.t_forwarder2.activity.LoginActivity;
import com.teldaria.app.t_forwarder2.view_model.EffectFlowKt;

public final class SuspendTask extends SuspendLambda implements Function2 {
    /**
     * Selects the body: 0 to 5 have their own cases, and any other value takes the default
     * LaunchState branch in invoke, create and invokeSuspend.
     */
    public final byte kind;
    /**
     * The argument given to invoke, or for kind 3 a captured value carried from task to task;
     * invokeSuspend casts it to the type its kind expects.
     */
    public Object payload;
    /** Set only by the owner constructor; the owner's kind then picks an owner task. */
    public Context owner;

    /**
     * arity is passed to SuspendLambda; payload stays null until create or the caller sets it.
     */
    public SuspendTask(int arity, Continuation continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    /**
     * Always makes a kind 3 task holding obj, which invokeSuspend reads either as an
     * IntegrityVerdict or as a failure found by NonceResult.exceptionOrNull.
     */
    public SuspendTask(Continuation continuation, Object obj) {
        super(2, continuation);
        this.kind = (byte) 3;
        this.payload = obj;
    }

    /**
     * An owner's task, launched as a coroutine: App's kind 0 copies what Hawk holds into the
     * preferences store once; LoginActivity's kind 6 collects the login effects for it.
     */
    public SuspendTask(Context owner, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 0 finishes at once with Unit. Every other owner kind casts owner to LoginActivity and
     * returns whatever collect returns, which may be the coroutine suspension marker.
     */
    private Object runOwnerTask() {
        if (kind == 0) {
            SettingsWriter.migrateOnce(owner);
            return Unit.INSTANCE;
        }
        // Kind 6: the login screen's effects, collected while it exists, go to MainEventHandler kind 3.
        return EffectFlowKt.effectFlow(((LoginActivity) owner).loginViewModel).collect(new MainEventHandler(owner, (byte) 3), this);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Owner tasks ignore value: create copies only owner and kind, then the fresh task runs
        // and its result is returned.
        if (owner != null) return ((SuspendTask) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
        // Kinds 1, 3 and 5 discard invokeSuspend's result and return Unit; the others return it,
        // such as a Boolean or whatever load returns.
        switch (this.kind) {
            case 0:
                return ((SuspendTask) create((Continuation) completion, (ResultState) value)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((SuspendTask) create((Continuation) completion, (SettingsWriter) value)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                return ((SuspendTask) create((Continuation) completion, (MainUiState) value)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ((SuspendTask) create((Continuation) completion, (StateHolder) value)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                return ((SuspendTask) create((Continuation) completion, (SessionState) value)).invokeSuspend(Unit.INSTANCE);
            case 5:
                ((SuspendTask) create((Continuation) completion, (String) value)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any kind above 5 casts value to LaunchState, so callers of those kinds must pass
                // one.
                return ((SuspendTask) create((Continuation) completion, (LaunchState) value)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Every call returns a new task, so the task the caller holds is never run or changed.
        if (owner != null) return new SuspendTask(owner, continuation, kind);
        switch (this.kind) {
            case 0:
                SuspendTask suspendTask = new SuspendTask(2, continuation, (byte) 0);
                suspendTask.payload = obj;
                return suspendTask;
            case 1:
                SuspendTask suspendTask2 = new SuspendTask(2, continuation, (byte) 1);
                suspendTask2.payload = obj;
                return suspendTask2;
            case 2:
                SuspendTask suspendTask3 = new SuspendTask(2, continuation, (byte) 2);
                suspendTask3.payload = obj;
                return suspendTask3;
            case 3:
                // Kind 3 ignores obj and copies this task's own payload, so the captured result
                // survives into the new task.
                return new SuspendTask(continuation, this.payload);
            case 4:
                SuspendTask suspendTask5 = new SuspendTask(2, continuation, (byte) 4);
                suspendTask5.payload = obj;
                return suspendTask5;
            case 5:
                SuspendTask suspendTask6 = new SuspendTask(2, continuation, (byte) 5);
                suspendTask6.payload = obj;
                return suspendTask6;
            default:
                // Any kind outside 0 to 5 becomes kind 6 here, which invokeSuspend also handles in
                // its default branch.
                SuspendTask suspendTask7 = new SuspendTask(2, continuation, (byte) 6);
                suspendTask7.payload = obj;
                return suspendTask7;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean matched = false;
        if (owner != null) {
            // A failed result is rethrown here before the owner task starts, as it is in every
            // kind below.
            ResultKt.throwOnFailure(result);
            return runOwnerTask();
        }
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                // True unless the state is a ClosedState; a null payload also gives true.
                return Boolean.valueOf(!(((ResultState) this.payload) instanceof ClosedState));
            case 1:
                // Copy the values kept in Hawk into the preferences store
                EmptyMap emptyMap = EmptyMap.INSTANCE;
                SettingsWriter prefs = (SettingsWriter) this.payload;
                ResultKt.throwOnFailure(result);
                // Each key is copied only if Hawk holds it, so absent keys are not written at all.
                // Values keep their Hawk type except the two maps and the list below, which become
                // JSON strings.
                if (Hawk.contains("settings_phone")) {
                    PreferenceKey preferenceKey = new PreferenceKey("settings_phone");
                    Object obj = Hawk.get("settings_phone", "");
                    prefs.put(preferenceKey, obj);
                }
                if (Hawk.contains("isPremium")) {
                    PreferenceKey preferenceKey2 = new PreferenceKey("isPremium");
                    Object obj2 = Hawk.get("isPremium", Boolean.FALSE);
                    prefs.put(preferenceKey2, obj2);
                }
                if (Hawk.contains("user_id")) {
                    PreferenceKey preferenceKey3 = new PreferenceKey("user_id");
                    Object obj3 = Hawk.get("user_id", new Long(-1L));
                    prefs.put(preferenceKey3, obj3);
                }
                if (Hawk.contains("open_key")) {
                    PreferenceKey preferenceKey4 = new PreferenceKey("open_key");
                    Object obj4 = Hawk.get("open_key", new Integer(0));
                    prefs.put(preferenceKey4, obj4);
                }
                if (Hawk.contains("source_chat_ids")) {
                    Object map = Hawk.get("source_chat_ids", emptyMap);
                    PreferenceKey preferenceKey5 = new PreferenceKey("source_chat_ids");
                    // Stored as a JSON string, so readers of this key must parse it back into a
                    // map.
                    String json = JsonUtils.json.toJson(map);
                    prefs.put(preferenceKey5, json);
                }
                if (Hawk.contains("destination_chat_ids")) {
                    Object map2 = Hawk.get("destination_chat_ids", emptyMap);
                    PreferenceKey preferenceKey6 = new PreferenceKey("destination_chat_ids");
                    String json2 = JsonUtils.json.toJson(map2);
                    prefs.put(preferenceKey6, json2);
                }
                if (Hawk.contains("auto_run")) {
                    PreferenceKey preferenceKey7 = new PreferenceKey("auto_run");
                    Object obj5 = Hawk.get("auto_run", Boolean.FALSE);
                    prefs.put(preferenceKey7, obj5);
                }
                if (Hawk.contains("work_in_progress")) {
                    PreferenceKey preferenceKey8 = new PreferenceKey("work_in_progress");
                    Object obj6 = Hawk.get("work_in_progress", Boolean.FALSE);
                    prefs.put(preferenceKey8, obj6);
                }
                if (Hawk.contains("is_ignore_filter_words")) {
                    PreferenceKey preferenceKey9 = new PreferenceKey("is_ignore_filter_words");
                    Object obj7 = Hawk.get("is_ignore_filter_words", Boolean.FALSE);
                    prefs.put(preferenceKey9, obj7);
                }
                if (Hawk.contains("is_filters_enabled")) {
                    PreferenceKey preferenceKey10 = new PreferenceKey("is_filters_enabled");
                    Object obj8 = Hawk.get("is_filters_enabled", Boolean.FALSE);
                    prefs.put(preferenceKey10, obj8);
                }
                if (Hawk.contains("filterWords")) {
                    Object arrayList = Hawk.get("filterWords", new ArrayList());
                    PreferenceKey preferenceKey11 = new PreferenceKey("filterWords");
                    String json3 = JsonUtils.json.toJson(arrayList);
                    prefs.put(preferenceKey11, json3);
                }
                if (Hawk.contains("is_traditional_forwarding")) {
                    PreferenceKey preferenceKey12 = new PreferenceKey("is_traditional_forwarding");
                    Object obj9 = Hawk.get("is_traditional_forwarding", Boolean.FALSE);
                    prefs.put(preferenceKey12, obj9);
                }
                // The ready flag is written last, after every present key is copied; if any put
                // throws, the flag is not set by this run.
                prefs.putFlag(JsonUtils.READY_FLAG, Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                MainUiState mainUiState = (MainUiState) this.payload;
                ResultKt.throwOnFailure(result);
                // invoke passes this value through to the caller.
                return mainUiState.adBonus.load();
            case 3:
                // Store the Play Integrity verdict and report which checks failed
                ResultKt.throwOnFailure(result);
                Object obj10 = this.payload;
                // A non-null error means no verdict arrived; otherwise the payload itself is the
                // IntegrityVerdict.
                Throwable error = NonceResult.exceptionOrNull(obj10);
                if (error == null) {
                    IntegrityVerdict verdict = (IntegrityVerdict) obj10;
                    IntegrityChecker integrityChecker = IntegrityChecker.instance;
                    // Premium state is read before the verdict is stored, so the old value can be
                    // handed to onPremiumChanged at the end.
                    boolean isPremiumActive = IntegrityChecker.isPremiumActive();
                    PreferenceKey preferenceKey13 = AppPrefs.preferenceKey;
                    // Summary format is v1|app|license|devices|recognized, with device verdicts
                    // joined by + in the set's order. For example, PLAY_RECOGNIZED, LICENSED, one
                    // device verdict MEETS_DEVICE_INTEGRITY and recognized true give
                    // v1|PLAY_RECOGNIZED|LICENSED|MEETS_DEVICE_INTEGRITY|1.
                    String summary = AppPrefs.verdictSummary = CollectionsKt.joinToString(ArrayUtils.asList(new String[]{"v1", verdict.appVerdict, verdict.licenseVerdict, CollectionsKt.joinToString(CollectionsKt.toList(verdict.deviceVerdicts), "+", null, null, null, 62), verdict.appRecognized ? "1" : "0"}), "|", null, null, null, 62);
                    AppPrefs.track(new AnalyticsParam(summary, (byte) 10));
                    long verdictTime = AppPrefs.lastVerdictTime = System.currentTimeMillis();
                    AppPrefs.track(new AnalyticsLongParam(verdictTime, (byte) 6));
                    // lastCheckTime is reset to 0 before the second premium read; that second
                    // value is the one logged, while the first goes to onPremiumChanged.
                    IntegrityChecker.lastCheckTime = 0L;
                    boolean isPremiumActive2 = IntegrityChecker.isPremiumActive();
                    ConcurrentHashMap.KeySetView keySetView = ActiveSessions.sessions;
                    Set deviceVerdicts = verdict.deviceVerdicts;
                    // Insertion order keeps failures listed as APP, LICENSE, DEVICE; an empty set
                    // means all three checks passed.
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    if (SignatureVerifier.matches(verdict.appVerdict, "UNRECOGNIZED_VERSION") || !verdict.appRecognized) {
                        linkedHashSet.add(IntegrityFailure.APP);
                    }
                    if (SignatureVerifier.matches(verdict.licenseVerdict, "UNLICENSED")) {
                        linkedHashSet.add(IntegrityFailure.LICENSE);
                    }
                    // The device check fails when neither device nor strong integrity is present,
                    // so basic integrity alone counts as a failure.
                    if (!deviceVerdicts.contains("MEETS_DEVICE_INTEGRITY") && !deviceVerdicts.contains("MEETS_STRONG_INTEGRITY")) {
                        linkedHashSet.add(IntegrityFailure.DEVICE);
                    }
                    String appId = AppPrefs.appId;
                    AppEventLogger.logVerdictSummary(verdict, linkedHashSet, appId, isPremiumActive2, null);
                    IntegrityChecker.onPremiumChanged(isPremiumActive);
                } else {
                    // This branch stores nothing, so the previous verdict, time and premium state
                    // stay as they were; the error is only logged.
                    Log.w("PlayIntegrity", "no verdict (fail-open): " + error.getMessage());
                    ConcurrentHashMap.KeySetView keySetView2 = ActiveSessions.sessions;
                    EmptyList failures = EmptyList.INSTANCE;
                    PreferenceKey preferenceKey14 = AppPrefs.preferenceKey;
                    String appId2 = AppPrefs.appId;
                    IntegrityChecker integrityChecker2 = IntegrityChecker.instance;
                    // A null verdict and an empty failure list are reported together with the
                    // exception message.
                    AppEventLogger.logVerdictSummary(null, failures, appId2, IntegrityChecker.isPremiumActive(), error.getMessage());
                }
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(result);
                // Compared by identity; true only for ShutDown.
                if (((SessionState) this.payload) == SessionState.ShutDown) {
                    matched = true;
                }
                return Boolean.valueOf(matched);
            case 5:
                ResultKt.throwOnFailure(result);
                // Payload is the error text; a null payload prints as the word null.
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + ((String) this.payload));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // True for every launch state except START, and for a null payload.
                if (((LaunchState) this.payload) != LaunchState.START) {
                    matched = true;
                }
                return Boolean.valueOf(matched);
        }
    }
}
