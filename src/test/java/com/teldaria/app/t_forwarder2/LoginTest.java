/*
 * Drives the login screen through its Compose semantics as a user would: typing into tagged
 * fields, tapping tagged buttons, then waiting for the next tagged step, a toast or a started
 * activity. setUp resets the client, waits until it asks for a phone number, clears the stored
 * phone and builds LoginActivity. root is that activity's compose root, and every lookup goes
 * through it. awaitTag and awaitToast turn one-off lookups into polls, because each step answers
 * asynchronously. tearDown turns demo mode off for later tests.
 */
package com.teldaria.app.t_forwarder2;

import static com.teldaria.app.t_forwarder2.TdClientTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.compose.ui.platform.ViewRootForTest;
import com.teldaria.app.t_forwarder2.activity.LoginActivity;
import com.teldaria.app.t_forwarder2.activity.MainActivity;
import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import unnamed.AppPrefs;
import unnamed.TdClient;

/** Logging in on the login screen, through its actions (ActionDispatcher kind 2) and effects. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class LoginTest {
    private LoginActivity activity;
    private ViewRootForTest root;

    @Before
    public void setUp() {
        Client.resetStandIn();
        TdClient td = ((App) RuntimeEnvironment.getApplication()).getStateHolder();
        // The activity is built only once the client is waiting for a phone number, so the screen
        // opens at the phone step.
        await("phone number asked", () -> td.authState instanceof TdApi.AuthorizationStateWaitPhoneNumber);
        // Both tests later assert AppPrefs.phone, so it starts out empty.
        AppPrefs.phone = "";
        AppPrefs.save(null);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ComposeTestSupport.idle(500);
        root = ComposeTestSupport.composeRoot(activity.getWindow().getDecorView());
    }

    @After
    public void tearDown() {
        MainActivity.isDemoMode = false;
        ComposeTestSupport.idle(200);
    }

    private void awaitTag(String tag) {
        await(tag + " shown", () -> {
            try {
                ComposeTestSupport.nodeWithTag(root, tag);
                return true;
            } catch (IllegalStateException e) {
                return false;
            }
        });
    }

    private void awaitToast(String text) {
        // Only the latest toast is compared; earlier toasts are not searched.
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logsInWithCodeAndPasswordAfterAWrongAndAnEmptyCode() {
        ComposeTestSupport.type(root, "login_phone", "15550100002");
        ComposeTestSupport.tap(root, "login_phone_submit");
        awaitTag("login_code");
        // The phone number is stored on submit, before the code step appears.
        assertEquals("15550100002", AppPrefs.phone);

        // Submitting an empty code is refused with a toast.
        ComposeTestSupport.tap(root, "login_code_submit");
        awaitToast(activity.getString(R.string.you_must_to_enter_received_code));

        // 99999 is refused and shows the login_code_invalid tag; 54321 is then accepted and leads
        // to the password step.
        ComposeTestSupport.type(root, "login_code", "99999");
        ComposeTestSupport.tap(root, "login_code_submit");
        awaitTag("login_code_invalid");

        ComposeTestSupport.type(root, "login_code", "54321");
        ComposeTestSupport.tap(root, "login_code_submit");
        awaitTag("login_password");
        ComposeTestSupport.type(root, "login_password", "secret");
        ComposeTestSupport.tap(root, "login_password_submit");

        await("main screen started", () -> {
            // peekNextStartedActivity leaves the intent in the queue, unlike
            // getNextStartedActivity.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The login screen finishes itself once it has started the main screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void invalidPhoneIsReportedAndADemoNumberOpensTheMainScreenInDemoMode() {
        // Letters are refused with the invalid-number toast.
        ComposeTestSupport.type(root, "login_phone", "abc");
        ComposeTestSupport.tap(root, "login_phone_submit");
        awaitToast(activity.getString(R.string.invalid_phone_number));

        // Too short for the service: its PHONE_NUMBER_INVALID answer shows the same text, and the
        // answered number may be sent again.
        ComposeTestSupport.type(root, "login_phone", "123");
        for (int attempt = 0; attempt < 2; attempt++) {
            // Resetting the toasts makes each round wait for a fresh toast instead of matching the
            // previous one.
            ShadowToast.reset();
            ComposeTestSupport.tap(root, "login_phone_submit");
            awaitToast(activity.getString(R.string.invalid_phone_number));
        }

        // This number is taken as a demo number: the main screen starts with the demo extra set to
        // true.
        ComposeTestSupport.type(root, "login_phone", "9996612345");
        ComposeTestSupport.tap(root, "login_phone_submit");
        await("main screen started", () -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent so it can be built into the main activity
        // below.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("demo", false));
        assertEquals("9996612345", AppPrefs.phone);

        // The main screen is in demo mode from that first launch: its profile is the demo one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewRootForTest mainRoot = ComposeTestSupport.composeRoot(main.getWindow().getDecorView());
        // tapText finds the clickable node by its visible label, so the Profile tab is opened by
        // its text.
        ComposeTestSupport.tapText(mainRoot, "Profile");
        ComposeTestSupport.idle(500);
        // The text Demo appears on the screen only if the profile shown is the demo one.
        assertTrue(ComposeTestSupport.allTexts(mainRoot).contains("Demo"));
    }
}
