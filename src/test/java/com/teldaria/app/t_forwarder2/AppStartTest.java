/*
 * Checks the Application's start-up and two start-time jobs against the App that Robolectric
 * creates from the manifest. The tests read logged analytics events through events and lastEvent,
 * and read settings through the static AppPrefs fields. tearDown clears the injected native error,
 * the failure flag and the integrity fields, then saves, so that one test's changes do not reach
 * the next.
 */
package com.teldaria.app.t_forwarder2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.os.Bundle;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AnalyticsClient;
import unnamed.AppPrefs;
import unnamed.CommonUtils;
import unnamed.IntegrityChecker;
import unnamed.IntegrityFailure;
import unnamed.IntegrityVerdict;
import unnamed.StartupDiagnostics;
import unnamed.SuspendTask;

/** The Application's start-up, as Robolectric creates it from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() {
        // Clears the injected load error so that it does not reach later code running in the same
        // process.
        System.clearProperty("tdlib.native.error");
        App.nativeLoadFailed = false;
        AppPrefs.integrityVerdict = null;
        AppPrefs.integrityCheckedAt = 0L;
        AppPrefs.enforcedFlags = "";
        // AppPrefs fields are static and outlive a test, so each field a test here changes is
        // reset and saved.
        AppPrefs.save(null);
    }

    @Test
    public void startUpReachesAppReadyAndCreatesTheNotificationChannel() {
        App app = (App) RuntimeEnvironment.getApplication();
        // After a full start-up the recorded stage is app_ready.
        assertEquals("app_ready", StartupDiagnostics.getStage());
        assertFalse(App.nativeLoadFailed);
        assertNotNull(app.analytics);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertNotNull(nm.getNotificationChannel(app.getString(R.string.channel_id)));
    }

    @Test
    public void nativeLoadErrorTakesTheEarlyPath() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The property makes the second onCreate call, on the already created App, take the
        // native-load-failure path.
        System.setProperty("tdlib.native.error", "dlopen failed: libtdjni.so not found");
        app.onCreate();
        assertTrue(App.nativeLoadFailed);
        // Later stages are skipped: the stage stays at the first one.
        assertEquals("app_create", StartupDiagnostics.getStage());
        // The error event records native_libs_missing as its stage and keeps the loader's message
        // text.
        Bundle error = lastEvent(app, "app_startup_error");
        assertEquals("native_libs_missing", error.getString("startup_stage"));
        assertTrue(error.getString("error_message").contains("dlopen failed"));
    }

    @Test
    public void finishedQuotaWindowIsReportedOnceAndZeroed() {
        App app = (App) RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        // The window began 25 hours ago, so it has ended. The limit was hit 90*60*1000 ms after
        // the window start, which is reported as minutes_to_limit 90.
        AppPrefs.quotaWindowStart = now - 25 * 60 * 60 * 1000L;
        AppPrefs.quotaSent = 30;
        AppPrefs.quotaBonusUsed = 2;
        AppPrefs.quotaLimitReachedAt = AppPrefs.quotaWindowStart + 90 * 60 * 1000L;

        app.reportQuotaWindowClosed();

        Bundle closed = lastEvent(app, "quota_window_closed");
        assertEquals(30, closed.getInt("sent"));
        assertEquals(2, closed.getInt("bonus_used"));
        assertEquals(1, closed.getInt("hit_limit"));
        assertEquals(90, closed.getInt("minutes_to_limit"));
        // With 30 messages sent, the daily_usage user property falls in the 25_49 bucket.
        assertEquals("25_49", app.analytics.getUserProperties().get("daily_usage"));
        assertEquals(0L, AppPrefs.quotaWindowStart);
        assertEquals(0, AppPrefs.quotaSent);
        assertEquals(0, AppPrefs.quotaBonusUsed);
        assertEquals(0L, AppPrefs.quotaLimitReachedAt);

        // Once the fields are zeroed there is no finished window left, so a second call adds no
        // event.
        int logged = events(app, "quota_window_closed").size();
        app.reportQuotaWindowClosed();
        assertEquals(logged, events(app, "quota_window_closed").size());
    }

    @Test
    public void storedVerdictParsesToItsFailedChecksAndAnEnforcedOneWithholdsPremium() {
        App app = (App) RuntimeEnvironment.getApplication();
        IntegrityVerdict verdict = new IntegrityVerdict("PLAY_RECOGNIZED", "UNLICENSED",
                new LinkedHashSet<>(Arrays.asList("MEETS_BASIC_INTEGRITY")), true);
        // SuspendTask kind 3 stores an arriving verdict.
        new SuspendTask(null, verdict).invokeSuspend(Unit.INSTANCE);
        // The stored form joins the parts with bars: v1, the two verdict strings, the integrity
        // labels, then 1 for the true flag.
        assertEquals("v1|PLAY_RECOGNIZED|UNLICENSED|MEETS_BASIC_INTEGRITY|1", AppPrefs.integrityVerdict);
        // The list is copied from the returned set and compared as a list, so the order LICENSE,
        // DEVICE is checked as well.
        assertEquals(Arrays.asList(IntegrityFailure.LICENSE, IntegrityFailure.DEVICE),
                new ArrayList<>(CommonUtils.failedChecks(CommonUtils.parseVerdict(AppPrefs.integrityVerdict))));

        // Premium is granted first, so that the assertion below sees the enforced failure take it
        // away.
        app.updatePremium(true);
        // The input "license, app", given in lower case and with a space, is stored normalized as
        // APP,LICENSE.
        IntegrityChecker.INSTANCE.updateVerdictSet("license, app");
        assertEquals("APP,LICENSE", AppPrefs.enforcedFlags);
        // LICENSE is both enforced and failed, so premium is withheld, and the event names the
        // enforced checks.
        assertFalse(app.isPremium);
        assertEquals("APP,LICENSE", lastEvent(app, "integrity_premium_withheld").getString("enforced"));
    }

    /**
     * Collects the params of every logged event with this name, in the order they were logged.
     */
    private static List<Bundle> events(App app, String name) {
        List<Bundle> out = new ArrayList<>();
        for (AnalyticsClient.LoggedEvent e : app.analytics.getLoggedEvents()) {
            if (e.name.equals(name)) out.add(e.params);
        }
        return out;
    }

    private static Bundle lastEvent(App app, String name) {
        List<Bundle> all = events(app, name);
        // Fails with a message naming the event when none was logged, instead of with an index
        // error.
        assertFalse("no " + name + " event", all.isEmpty());
        return all.get(all.size() - 1);
    }
}
