/*
 * Tests the App's single TdClient at the level of ClientRequest login steps, chat loading,
 * incoming messages and log-out. A Recorder registered in App.listeners turns each callback into
 * an event string or a stored message. Every test starts from a fresh chat service and waits for
 * the phone prompt before sending anything. The static await and logInAlex are shared with the
 * other test classes: await polls a condition while running main-looper tasks, failing after ten
 * seconds, and logInAlex logs in without a Recorder by watching the client's own state.
 */
package com.teldaria.app.t_forwarder2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AuthCallbacks;
import unnamed.ChatLoadErrorHandler;
import unnamed.ClientRequest;
import unnamed.Provider;
import unnamed.TdClient;

/** Login and chat loading at the client's level: the App's one TdClient talking to the chat-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TdClientTest {
    static final long NEWS = -1001000000001L;
    static final long SAM = 200001L;

    /** What App hands its listeners. */
    static final class Recorder implements AuthCallbacks {
        final List<String> events = new CopyOnWriteArrayList<>();
        final List<TdApi.Message> messages = new CopyOnWriteArrayList<>();

        @Override public void onLoginRequired() { events.add("login"); }
        @Override public void onCodeRequested(int timeout, String codeText, boolean canResend) { events.add("code"); }
        @Override public void onPasswordRequired() { events.add("password"); }
        @Override public void onAuthorized() { events.add("authorized"); }
        @Override public void onError(String message) { events.add("error:" + message); }
        @Override public void onNewMessage(TdApi.Message message) { messages.add(message); }
    }

    private TdClient td;
    private final Recorder rec = new Recorder();

    @Before
    public void setUp() {
        // The service is reset before the client is fetched, so the login prompt waited for below
        // comes from a fresh session.
        Client.resetStandIn();
        App app = (App) RuntimeEnvironment.getApplication();
        app.listeners.add(rec);
        td = app.getStateHolder();
        await("phone number asked", () -> rec.events.contains("login"));
    }

    @Test
    public void logsInWithPhoneAndCode() {
        logIn("15550100001", "12345");
        assertTrue(td.authorized);
    }

    @Test
    public void logsInWithTwoStepPassword() {
        // This number's code leads to a password prompt; the client is not authorized until the
        // password is checked.
        td.send(new ClientRequest(ClientRequest.SET_PHONE, "15550100002"));
        await("code asked", () -> rec.events.contains("code"));
        td.send(new ClientRequest(ClientRequest.CHECK_CODE, "54321"));
        await("password asked", () -> rec.events.contains("password"));
        assertFalse(td.authorized);
        td.send(new ClientRequest(ClientRequest.CHECK_PASSWORD, "secret"));
        await("authorized", () -> rec.events.contains("authorized"));
    }

    @Test
    public void wrongCodeReachesTheCallbacks() {
        td.send(new ClientRequest(ClientRequest.SET_PHONE, "15550100001"));
        await("code asked", () -> rec.events.contains("code"));
        // A code the service does not accept reaches onError, and the client stays unauthorized.
        td.send(new ClientRequest(ClientRequest.CHECK_CODE, "99999"));
        await("error", () -> rec.events.contains("error:PHONE_CODE_INVALID"));
        assertFalse(td.authorized);
    }

    @Test
    public void loadChatsFillsTheCacheInOrder() {
        logIn("15550100001", "12345");
        AtomicBoolean done = new AtomicBoolean();
        // The error handler is left empty and the Provider is invoked when loading ends, which
        // sets done for the wait.
        td.loadChats(new TdApi.ChatListMain(), new ChatLoadErrorHandler() { }, new Provider() {
            @Override
            public Object invoke() {
                done.set(true);
                return null;
            }
        });
        await("chats loaded", done::get);
        assertTrue(td.mainChatsLoaded);
        List<Long> ids = TdClient.getChatIds(td.mainChatOrders);
        assertTrue(ids.contains(NEWS));
        // The chat with this id is archived, so it must be absent from the main list.
        assertFalse("archived chat is not in the main list", ids.contains(-1001000000006L));
        List<Long> orders = new ArrayList<>();
        for (long id : ids) {
            assertTrue(td.chats.containsKey(id));
            orders.add(td.mainChatOrders.get(id));
        }
        // Each order must be at least the next one; equal neighbours pass.
        for (int i = 1; i < orders.size(); i++) {
            assertTrue("main list ordered by descending order", orders.get(i - 1) >= orders.get(i));
        }
    }

    @Test
    public void messageAnotherMemberPostsReachesAppListeners() {
        logIn("15550100001", "12345");
        Client.postMessage(NEWS, SAM, "fresh news");
        await("new message", () -> !rec.messages.isEmpty());
        TdApi.Message m = rec.messages.get(0);
        assertEquals(NEWS, m.chatId);
        assertEquals("fresh news", ((TdApi.MessageText) m.content).text.text);
    }

    @Test
    public void logOutEndsInAFreshClientWaitingForParameters() {
        logIn("15550100001", "12345");
        // The old client is kept so the wait can tell when log-out has replaced it.
        Client before = td.client;
        td.logOut(result -> { });
        // Both conditions are needed: a new client instance, and that client asking for the phone
        // number again.
        await("a fresh client asks for the phone number", () -> td.client != before
                && td.authState instanceof TdApi.AuthorizationStateWaitPhoneNumber);
        // The fresh client was given its parameters again and holds no chats of the old session.
        assertTrue(td.parametersSent);
        assertFalse(td.authorized);
        assertTrue(td.chats.isEmpty());
    }

    private void logIn(String phone, String code) {
        td.send(new ClientRequest(ClientRequest.SET_PHONE, phone));
        await("code asked", () -> rec.events.contains("code"));
        td.send(new ClientRequest(ClientRequest.CHECK_CODE, code));
        await("authorized", () -> rec.events.contains("authorized"));
    }

    /** A fresh chat service with the App's client logged in as the seed account 15550100001. */
    static void logInAlex() {
        Client.resetStandIn();
        // No Recorder is registered here, so each step is awaited on the client's authState and
        // authorized fields instead.
        TdClient td = ((App) RuntimeEnvironment.getApplication()).getStateHolder();
        await("phone number asked", () -> td.authState instanceof TdApi.AuthorizationStateWaitPhoneNumber);
        td.send(new ClientRequest(ClientRequest.SET_PHONE, "15550100001"));
        await("code asked", () -> td.authState instanceof TdApi.AuthorizationStateWaitCode);
        td.send(new ClientRequest(ClientRequest.CHECK_CODE, "12345"));
        await("authorized", () -> td.authorized);
    }

    static void await(String what, BooleanSupplier condition) {
        // The condition is checked before the deadline, so a condition already met never fails;
        // each pass runs pending main-looper tasks and then sleeps 10 ms so work on other threads
        // can proceed.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for: " + what);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt during the sleep fails the test as an AssertionError.
                throw new AssertionError(e);
            }
        }
    }
}
