/*
 * Runs TDService against the test setup's TDLib client after logging in, with one enabled source
 * chat and three destinations: two enabled and one disabled. Each test posts messages into the
 * source as the member SAM, uses await to wait until the copies appear, then inspects the
 * destination chats through texts and count. setUp resets the static filter, text-rule and quota
 * settings before creating the service. tearDown destroys the service unless it stopped itself.
 */
package com.teldaria.app.t_forwarder2;

import static com.teldaria.app.t_forwarder2.TdClientTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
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
import unnamed.AppPrefs;

/** TDService forwards what another member posts into a source chat, within the free limit. */
@RunWith(RobolectricTestRunner.class)
public class ForwardingTest {
    static final long SOURCE = -1001000000001L;
    static final long DEST = -1001000000003L;
    static final long DEST2 = -1001000000004L;
    /**
     * DISABLED is stored with false, so it is a destination that must receive nothing.
     */
    static final long DISABLED = -500001L;
    static final long SAM = 200001L;

    private App app;
    private ServiceController<TDService> controller;
    private TDService service;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        TdClientTest.logInAlex();

        LinkedHashMap<Long, Boolean> sources = new LinkedHashMap<>();
        sources.put(SOURCE, true);
        LinkedHashMap<Long, Boolean> targets = new LinkedHashMap<>();
        targets.put(DEST, true);
        targets.put(DEST2, true);
        targets.put(DISABLED, false);
        AppPrefs.sourceChats = sources;
        AppPrefs.targetChats = targets;
        // The settings are static: each test starts from no filter, no text rules and no use.
        AppPrefs.keywordFilterEnabled = false;
        AppPrefs.excludeKeywords = false;
        AppPrefs.removeLinks = false;
        AppPrefs.appendText = "";
        AppPrefs.quotaSent = 0;
        AppPrefs.save(null);
        // The service is created only after the prefs are saved, so it sees these settings from
        // the start.
        controller = Robolectric.buildService(TDService.class).create();
        service = controller.get();
    }

    @After
    public void tearDown() {
        // A service left running would go on forwarding and charging the shared quota.
        if (!shadowOf(service).isStoppedBySelf()) controller.destroy();
    }

    @Test
    public void messageReachesEveryEnabledDestinationOnce() {
        Client.postMessage(SOURCE, SAM, "hello from the source");
        await("both copies", () -> texts(DEST).contains("hello from the source") && texts(DEST2).contains("hello from the source"));
        // After both copies have arrived, a second of extra waiting lets any duplicate arrive too
        // before the counts are taken.
        idle(1500);
        assertEquals(1, count(DEST, "hello from the source"));
        assertEquals(1, count(DEST2, "hello from the source"));
        assertFalse(texts(DISABLED).contains("hello from the source"));
        // The service's notification counts what was sent.
        await("the notification counts both", () -> {
            Notification n = shadowOf(service).getLastForegroundNotification();
            // 2 is one copy for each enabled destination.
            return n != null && String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).equals("Messages sent: 2");
        });
    }

    @Test
    public void excludedKeywordStopsTheMessage() {
        // In exclude mode a message that contains a keyword is dropped, and the match ignores
        // case: "DEAL" matches "deal".
        AppPrefs.keywordFilterEnabled = true;
        AppPrefs.excludeKeywords = true;
        AppPrefs.keywords = new ArrayList<>(Arrays.asList("deal"));
        AppPrefs.save(null);
        Client.postMessage(SOURCE, SAM, "a big DEAL today");
        Client.postMessage(SOURCE, SAM, "plain news");
        // The second message gives the test something to wait for before it asserts that the first
        // one is absent.
        await("the other message", () -> texts(DEST).contains("plain news"));
        assertFalse(texts(DEST).contains("a big DEAL today"));
    }

    @Test
    public void textRulesChangeTheCopy() {
        AppPrefs.removeLinks = true;
        AppPrefs.appendText = "via bot";
        AppPrefs.save(null);
        Client.postMessage(SOURCE, SAM, "Rules https://example.com/z end");
        // The copy keeps its original start and ends with the appended text.
        await("edited copy", () -> texts(DEST).stream().anyMatch(t -> t.startsWith("Rules") && t.endsWith("via bot")));
        // Every text in DEST is checked, so no copy may keep the link.
        for (String t : texts(DEST)) assertFalse(t, t.contains("https://example.com/z"));
    }

    @Test
    public void lastFreeMessageStopsTheServiceAndPostsTheLimitNotification() {
        // A window that starts now is still open, so quotaSent counts against the limit: sending
        // limit - 1 leaves exactly 1.
        AppPrefs.quotaWindowStart = System.currentTimeMillis();
        AppPrefs.quotaSent = App.getMessageLimit() - 1;
        AppPrefs.save(null);
        assertEquals(1, App.remainingMessages());
        Client.postMessage(SOURCE, SAM, "the last one");
        // Using up the last free message makes the service stop itself without any outside call.
        await("the service stops itself", () -> shadowOf(service).isStoppedBySelf());
        assertTrue(TDService.stoppedByLimit);
        assertEquals(0, App.remainingMessages());
        // The one free message reaches one destination; the other gets nothing.
        await("the last copy", () -> count(DEST, "the last one") + count(DEST2, "the last one") > 0);
        idle(1500);
        // The second wait is there so that a late extra copy would be counted in this total.
        assertEquals(1, count(DEST, "the last one") + count(DEST2, "the last one"));
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // A notification with id 125 must be posted once the limit is reached.
        assertNotNull(shadowOf(nm).getNotification(125));
    }

    private static List<String> texts(long chatId) {
        List<String> out = new ArrayList<>();
        for (TdApi.Message m : Client.chatMessages(chatId)) {
            // Only text messages are collected; other content kinds are skipped.
            if (m.content instanceof TdApi.MessageText) out.add(((TdApi.MessageText) m.content).text.text);
        }
        return out;
    }

    private static int count(long chatId, String text) {
        int n = 0;
        for (String t : texts(chatId)) if (t.equals(text)) n++;
        return n;
    }

    /**
     * Waits in wall-clock time through await, unlike ComposeTestSupport.idle, which advances
     * looper time.
     */
    private static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        await("time to pass", () -> System.currentTimeMillis() >= end);
    }
}
