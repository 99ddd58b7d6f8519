/*
 * Drives MainActivity's Compose screen under Robolectric against a freshly logged-in chat service
 * and checks what each user action leads to. Actions include picking chats, changing filters and
 * rules, tapping start/stop, hitting the message limit and answering the stop survey; results
 * include messages appearing in the destination chat, recorded service intents, toasts, permission
 * requests and logged analytics events. setUp logs in, resets the static AppPrefs settings, builds
 * the activity and waits for the chat lists. Each test then taps through the UI with
 * ComposeTestSupport and polls with TdClientTest.await. Robolectric only records a started
 * service, so tests that forward build TDService themselves from that recorded intent, and
 * tearDown destroys it.
 */
package com.teldaria.app.t_forwarder2;

import static com.teldaria.app.t_forwarder2.TdClientTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import androidx.compose.ui.platform.ViewRootForTest;
import com.teldaria.app.t_forwarder2.activity.MainActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.Analytics;
import unnamed.AppPrefs;
import unnamed.BonusAdManager;
import unnamed.RewardedAd;
import unnamed.ToggleDestination;

/** The main screen loads the chats, picks a source and a destination, and starts forwarding. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class MainScreenTest {
    /**
     * Chat ids in the seeded chat service: the tests pick NEWS through the "Daily Tech News" label
     * and REPOSTS through "My Reposts".
     */
    static final long NEWS = -1001000000001L;
    static final long REPOSTS = -1001000000003L;

    private MainActivity activity;
    private ViewRootForTest root;
    private ServiceController<TDService> service;

    @Before
    public void setUp() {
        // The client is authorized before the activity is built, so the chat lists the screen
        // loads belong to this account.
        TdClientTest.logInAlex();
        // AppPrefs fields are static and survive from test to test, so every setting these tests
        // touch is reset and saved before the activity reads them.
        AppPrefs.sourceChats = new LinkedHashMap<>();
        AppPrefs.targetChats = new LinkedHashMap<>();
        AppPrefs.quotaSent = 0;
        AppPrefs.keywords = new ArrayList();
        AppPrefs.keywordFilterEnabled = false;
        AppPrefs.excludeKeywords = false;
        AppPrefs.removeLinks = false;
        AppPrefs.traditionalForwarding = false;
        AppPrefs.textReplacements = new LinkedHashMap();
        AppPrefs.save(null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = ComposeTestSupport.composeRoot(activity.getWindow().getDecorView());
        // The screen fills its lists asynchronously; the pickers can only be used once the view
        // model has destination chats and the "Destination" label is on screen.
        await("chats listed", () -> !activity.getMainViewModel().destinationChats.isEmpty()
                && ComposeTestSupport.allTexts(root).contains("Destination"));
    }

    /** Opens the picker that shows the label, taps the chat in its sheet and closes the sheet. */
    private void pick(String picker, String chat) {
        ComposeTestSupport.tapText(root, picker);
        // The picker opens a Dialog with its own window and Compose root, so the chat label is
        // searched there and not in root; back closes it and the idle lets the choice reach
        // AppPrefs and the screen.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ComposeTestSupport.tapText(ComposeTestSupport.composeRoot(sheet.getWindow().getDecorView()), chat);
        sheet.onBackPressed();
        ComposeTestSupport.idle(500);
    }

    @After
    public void tearDown() {
        // Only tests that start forwarding set service; it is destroyed here so it does not
        // outlive its test.
        if (service != null) service.destroy();
        ComposeTestSupport.idle(200);
    }

    @Test
    public void chosenChatsForwardOnceStarted() {
        // A channel the account only reads is a source but not a destination.
        assertTrue(activity.getMainViewModel().sourceChats.stream().anyMatch(c -> c.id == NEWS));
        assertFalse(activity.getMainViewModel().destinationChats.stream().anyMatch(c -> c.id == NEWS));

        // A pick is stored as TRUE under the chat id in AppPrefs.sourceChats or targetChats, which
        // the two assertions below read back.
        pick("Source", "Daily Tech News");
        pick("Destination", "My Reposts");
        assertEquals(Boolean.TRUE, AppPrefs.sourceChats.get(NEWS));
        assertEquals(Boolean.TRUE, AppPrefs.targetChats.get(REPOSTS));

        ComposeTestSupport.tap(root, "main_start_stop");
        // Robolectric records startService instead of running it, so the recorded intent is
        // checked and then used to create TDService and deliver one start command.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TDService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(TDService.class, started).create().startCommand(0, 1);

        // SAM posts in the source chat; forwarding succeeds once the last message held in REPOSTS
        // is a text with the same words.
        Client.postMessage(NEWS, TdClientTest.SAM, "Launch day");
        await("forwarded", () -> {
            List<TdApi.Message> held = Client.chatMessages(REPOSTS);
            return !held.isEmpty() && held.get(held.size() - 1).content instanceof TdApi.MessageText
                    && "Launch day".equals(((TdApi.MessageText) held.get(held.size() - 1).content).text.text);
        });

        ComposeTestSupport.tap(root, "main_start_stop");
        // The same control stops forwarding when tapped again, seen as a recorded stop of
        // TDService.
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(TDService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void aSourceChatIsRefusedAsDestination() {
        pick("Source", "My Reposts");
        // The destination sheet leaves out the chat chosen as a source ...
        ComposeTestSupport.tapText(root, "Destination");
        Dialog sheet = ShadowDialog.getLatestDialog();
        // After "My Reposts" became a source, the destination sheet lists every label except it.
        assertFalse(ComposeTestSupport.allTexts(ComposeTestSupport.composeRoot(sheet.getWindow().getDecorView())).contains("My Reposts"));
        sheet.onBackPressed();
        // ... and the view model refuses it as a destination all the same.
        activity.getMainViewModel().dispatch(new ToggleDestination(REPOSTS));
        // Dispatching the action straight to the view model bypasses the sheet; the refusal shows
        // up only as a toast, so the test polls for its text.
        await("refusal shown", () -> activity.getString(R.string.error_message_chat_sourse_is_not_destination)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Boolean.TRUE, AppPrefs.sourceChats.get(REPOSTS));
        // The target entry may be missing or FALSE; either passes, as long as REPOSTS is not a
        // destination.
        assertFalse(Boolean.TRUE.equals(AppPrefs.targetChats.get(REPOSTS)));
    }

    @Test
    public void startAsksForTheNotificationPermission() {
        pick("Source", "Daily Tech News");
        pick("Destination", "My Reposts");
        // No service is built here: the test only needs the permission request that the tap
        // triggers.
        ComposeTestSupport.tap(root, "main_start_stop");
        // The view model's NotificationPermissionRequested reaches MainEventHandler kind 4, which
        // launches the activity's notificationPermissionLauncher (API 35 here).
        await("permission requested", () -> {
            // getLastRequestedPermission stays null until a request is made, so await polls for
            // it.
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            return request != null && Arrays.asList(request.requestedPermissions).contains(Manifest.permission.POST_NOTIFICATIONS);
        });
    }

    @Test
    public void settingsChangeWhatIsForwarded() {
        // The text rules are a premium setting; the test's own call makes this user premium.
        activity.getMainViewModel().updateToggles(true, false);
        // The first tap opens the filter sheet from the main screen, the second, inside the sheet,
        // switches the filter on, and the exclude option makes "deal" a word that drops messages.
        ComposeTestSupport.tapText(root, "Keyword filter");
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewRootForTest filters = ComposeTestSupport.composeRoot(sheet.getWindow().getDecorView());
        ComposeTestSupport.tapText(filters, "Keyword filter");
        ComposeTestSupport.tapText(filters, "Ignore messages with the selected words");
        ComposeTestSupport.type(filters, "settings_filter_input", "deal");
        ComposeTestSupport.tap(filters, "settings_add_filter");
        sheet.onBackPressed();
        // A rule rewriting "news" to "update" plus link and mention removal, so the second posted
        // message should arrive as "update at".
        ComposeTestSupport.tapText(root, "Text rules");
        sheet = ShadowDialog.getLatestDialog();
        ViewRootForTest rules = ComposeTestSupport.composeRoot(sheet.getWindow().getDecorView());
        ComposeTestSupport.type(rules, "settings_rule_input", "news");
        ComposeTestSupport.type(rules, "settings_rule_replacement", "update");
        ComposeTestSupport.tap(rules, "settings_add_rule");
        ComposeTestSupport.tapText(rules, "Remove links and mentions");
        sheet.onBackPressed();
        ComposeTestSupport.idle(500);
        pick("Source", "Daily Tech News");
        pick("Destination", "My Reposts");

        ComposeTestSupport.tap(root, "main_start_stop");
        service = Robolectric.buildService(TDService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);
        Client.postMessage(NEWS, TdClientTest.SAM, "deal of the day");
        Client.postMessage(NEWS, TdClientTest.SAM, "news at https://example.com");
        await("rewritten", () -> texts(REPOSTS).contains("update at"));
        assertFalse(texts(REPOSTS).contains("deal of the day"));
    }

    @Test
    public void keepingTheAuthorForwardsTheMessageUnchanged() {
        activity.getMainViewModel().updateToggles(true, false);
        // The rule is put straight into AppPrefs and saved, since the test only needs it to exist,
        // not to be added through the sheet.
        AppPrefs.textReplacements = new LinkedHashMap<>(java.util.Map.of("news", "update"));
        AppPrefs.save(null);
        ComposeTestSupport.tapText(root, "Keep the author of messages");
        ComposeTestSupport.idle(500);
        assertTrue(AppPrefs.traditionalForwarding);
        // With traditionalForwarding on, the screen notes that text rules are not applied.
        assertTrue(ComposeTestSupport.allTexts(root).contains("Not applied while the author of messages is kept"));
        pick("Source", "Daily Tech News");
        pick("Destination", "My Reposts");

        ComposeTestSupport.tap(root, "main_start_stop");
        service = Robolectric.buildService(TDService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);
        Client.postMessage(NEWS, TdClientTest.SAM, "news of the day");
        // The original text arrives and its rewritten form does not, so the rule from AppPrefs was
        // skipped.
        await("forwarded", () -> texts(REPOSTS).contains("news of the day"));
        assertFalse(texts(REPOSTS).contains("update of the day"));
    }

    @Test
    public void aboutTabContactSendsTheSupportMail() {
        ComposeTestSupport.tapText(root, "About");
        assertTrue(ComposeTestSupport.allTexts(root).contains("Version 1.11.30"));
        ComposeTestSupport.tapText(root, "Contact support");
        // Contact support starts a chooser whose EXTRA_INTENT holds the mail intent; no service
        // was started in this test, so the report text says forwarding is not running.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Forwarding running: false"));
    }

    @Test
    public void atTheLimitTheCountdownAndWatchAdShowAndAnAdAddsMessages() {
        // A window starting now with quotaSent equal to the free limit leaves zero messages and
        // keeps the countdown running; refresh makes the view model read the new values.
        AppPrefs.quotaWindowStart = System.currentTimeMillis();
        AppPrefs.quotaSent = App.getFreeLimit();
        AppPrefs.save(null);
        activity.getMainViewModel().refresh();
        ComposeTestSupport.idle(500);
        assertTrue(ComposeTestSupport.allTexts(root).contains("Messages left today: 0"));
        assertTrue(ComposeTestSupport.textOf(root, "limit_countdown").startsWith("The limit resets in"));
        // No ad is loaded here: the code's no-ad message, and nothing is added.
        ComposeTestSupport.tap(root, "watch_ad");
        await("no ad", () -> activity.getString(R.string.bonus_ad_not_ready).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, App.getMessagesLeft());
        // An ad the test itself builds is watched to the end: its reward adds the bonus messages.
        BonusAdManager.loadedAd = new RewardedAd();
        ComposeTestSupport.tap(root, "watch_ad");
        await("bonus added", () -> App.getMessagesLeft() > 0);
    }

    @Test
    public void stoppingWithNothingForwardedAsksWhyAndLogsTheAnswer() {
        // Analytics state is prepared so that a stop with nothing forwarded leads to the survey.
        Analytics.onboardingStartMillis = System.currentTimeMillis();
        Analytics.remainingMessages = 0;
        Analytics.reportedFlags &= ~8;
        pick("Source", "Daily Tech News");
        pick("Destination", "My Reposts");
        ComposeTestSupport.tap(root, "main_start_stop");
        service = Robolectric.buildService(TDService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);
        // sentCount is zeroed after the service exists and right before the stop, so the stop sees
        // nothing forwarded.
        TDService.sentCount = 0;
        ComposeTestSupport.tap(root, "main_start_stop");
        Dialog survey = ShadowDialog.getLatestDialog();
        ViewRootForTest answers = ComposeTestSupport.composeRoot(survey.getWindow().getDecorView());
        // Picking the answer and sending it logs zero_stop_survey with reason no_new_messages in
        // the app's analytics.
        ComposeTestSupport.tapText(answers, "No new messages arrived");
        ComposeTestSupport.tapText(answers, "Send");
        App app = (App) RuntimeEnvironment.getApplication();
        assertTrue(app.analytics.getLoggedEvents().stream().anyMatch(e -> e.name.equals("zero_stop_survey")
                && "no_new_messages".equals(e.params.getString("reason"))));
    }

    private static List<String> texts(long chatId) {
        List<String> out = new ArrayList<>();
        for (TdApi.Message m : Client.chatMessages(chatId)) {
            // Only text messages are kept and each is trimmed, so a space left where a link was
            // removed does not break an exact contains match.
            if (m.content instanceof TdApi.MessageText) out.add(((TdApi.MessageText) m.content).text.text.trim());
        }
        return out;
    }
}
