// Plain in-memory stand-in for the chat service behind TDLib's Java client, seeded from standin.json.
package org.drinkless.tdlib;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The service: accounts, users and chats shared by every client of the process, one Session per
 * client. Each request is handled at once under one lock; answers and updates go to the client's
 * own thread in the order they were produced. The seed is the resource standin.json next to this
 * class, or the file named by the system property tdlib.standin.
 */
final class StandIn {
    private StandIn() {
    }

    static final class Account {
        long userId;
        String code;
        String password;
        String passwordHint;
        String codeType;
    }

    static final class ChatData {
        long id;
        String kind;
        String title;
        long userId;
        long groupId;
        long creator;
        final Set<Long> members = new LinkedHashSet<>();
        final Set<Long> admins = new HashSet<>();
        boolean isProtected;
        boolean archived;
        long order;
        String sendError;
        long lastServerId;
        final List<TdApi.Message> messages = new ArrayList<>();
    }

    static final class Session {
        TdApi.AuthorizationState state = new TdApi.AuthorizationStateWaitTdlibParameters();
        String dbDir;
        String phone;
        Account account;
        long codeSentAt;
        TdApi.AuthenticationCodeInfo codeInfo;
        long userId;
        boolean offline;
        boolean closed;
        final Set<Long> knownChats = new HashSet<>();
    }

    private static final Pattern URL = Pattern.compile("(?i)\\b(?:https?://|www\\.)\\S+");
    private static final Pattern MENTION = Pattern.compile("(?<![\\w@])@[A-Za-z]\\w{3,31}");

    private static JsonObject seed;
    private static final Map<Long, TdApi.User> users = new LinkedHashMap<>();
    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<Long, ChatData> chats = new LinkedHashMap<>();
    /** Per phone: failed code checks in a row, and the time the flood wait ends. */
    private static final Map<String, long[]> flood = new HashMap<>();
    private static final List<Client> clients = new ArrayList<>();
    private static long orderClock;
    private static long tempIds;
    /** Updates for the requesting client that follow the answer. */
    private static final List<TdApi.Object> after = new ArrayList<>();

    /* ---------------- seed ---------------- */

    private static void load() {
        if (seed != null) return;
        JsonObject root = new JsonObject();
        String path = System.getProperty("tdlib.standin");
        try (InputStream in = path != null ? new FileInputStream(path) : StandIn.class.getResourceAsStream("standin.json")) {
            if (in != null) root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            else Client.log(1, "standin.json not found; the service has no accounts");
        } catch (Exception e) {
            Client.log(0, "standin seed unreadable: " + e);
        }
        seed = root;
        users.clear();
        accounts.clear();
        chats.clear();
        flood.clear();
        orderClock = 1_000_000;
        for (JsonElement e : array(root, "users")) addUser(e.getAsJsonObject());
        for (JsonElement e : array(root, "accounts")) {
            JsonObject o = e.getAsJsonObject();
            TdApi.User u = addUser(o);
            Account a = new Account();
            a.userId = u.id;
            a.code = str(o, "code", str(root, "signUpCode", "11111"));
            a.password = str(o, "password", "");
            a.passwordHint = str(o, "passwordHint", "");
            a.codeType = str(o, "codeType", null);
            accounts.put(u.phoneNumber, a);
        }
        int index = 0;
        for (JsonElement e : array(root, "chats")) {
            JsonObject o = e.getAsJsonObject();
            ChatData d = new ChatData();
            d.id = o.get("id").getAsLong();
            d.kind = str(o, "type", "supergroup");
            d.userId = o.has("userId") ? o.get("userId").getAsLong() : 0;
            d.groupId = "group".equals(d.kind) ? -d.id : "private".equals(d.kind) ? 0 : -d.id - 1_000_000_000_000L;
            TdApi.User partner = users.get(d.userId);
            d.title = str(o, "title", partner != null ? (partner.firstName + " " + partner.lastName).trim() : "");
            d.creator = o.has("creator") ? o.get("creator").getAsLong() : 0;
            for (JsonElement m : array(o, "members")) d.members.add(m.getAsLong());
            for (JsonElement m : array(o, "admins")) d.admins.add(m.getAsLong());
            d.isProtected = o.has("protected") && o.get("protected").getAsBoolean();
            d.archived = o.has("archived") && o.get("archived").getAsBoolean();
            d.sendError = str(o, "sendError", null);
            d.order = 1_000 - index++;
            chats.put(d.id, d);
            for (JsonElement m : array(o, "messages")) {
                JsonObject mo = m.getAsJsonObject();
                store(d, mo.get("from").getAsLong(), text(str(mo, "text", "")));
            }
        }
    }

    private static TdApi.User addUser(JsonObject o) {
        TdApi.User u = new TdApi.User(o.get("id").getAsLong(), str(o, "firstName", ""), str(o, "lastName", ""),
                digits(str(o, "phone", "")), null);
        users.put(u.id, u);
        return u;
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key, String fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : fallback;
    }

    private static int num(String key, int fallback) {
        return seed.has(key) ? seed.get(key).getAsInt() : fallback;
    }

    private static String digits(String phone) {
        return phone.replaceAll("[\\s()+\\-]", "");
    }

    /* ---------------- client side ---------------- */

    static synchronized void attach(Client c) {
        load();
        c.session = new Session();
        clients.add(c);
        c.startUp();
        c.update(new TdApi.UpdateAuthorizationState(c.session.state));
    }

    static synchronized void handle(Client c, TdApi.Function query, Client.ResultHandler handler, Client.ExceptionHandler exceptionHandler) {
        load();
        after.clear();
        TdApi.Object answer;
        try {
            answer = c.session.closed ? error(500, "Request aborted") : query == null ? error(400, "Request is empty") : process(c, c.session, query);
        } catch (RuntimeException e) {
            answer = error(500, String.valueOf(e.getMessage()));
        }
        c.deliver(handler, answer, exceptionHandler);
        for (TdApi.Object update : after) c.update(update);
        after.clear();
    }

    private static TdApi.Error error(int code, String message) {
        return new TdApi.Error(code, message);
    }

    private static void state(Session s, TdApi.AuthorizationState state) {
        s.state = state;
        after.add(new TdApi.UpdateAuthorizationState(state));
    }

    private static boolean in(Session s, Class<?>... states) {
        for (Class<?> k : states) if (k.isInstance(s.state)) return true;
        return false;
    }

    private static TdApi.Error unexpected(String method) {
        return error(400, "Call to " + method + " unexpected");
    }

    private static TdApi.Object process(Client c, Session s, TdApi.Function q) {
        long now = System.currentTimeMillis();
        if (q instanceof TdApi.SetNetworkType) {
            boolean offline = ((TdApi.SetNetworkType) q).type instanceof TdApi.NetworkTypeNone;
            if (offline != s.offline && !(s.state instanceof TdApi.AuthorizationStateWaitTdlibParameters)) {
                if (offline) after.add(new TdApi.UpdateConnectionState(new TdApi.ConnectionStateWaitingForNetwork()));
                else connect();
            }
            s.offline = offline;
            return new TdApi.Ok();
        }
        if (q instanceof TdApi.SetTdlibParameters) {
            TdApi.SetTdlibParameters p = (TdApi.SetTdlibParameters) q;
            if (!(s.state instanceof TdApi.AuthorizationStateWaitTdlibParameters)) return unexpected("setTdlibParameters");
            if (p.apiId == 0 || p.apiHash == null || p.apiHash.isEmpty()) {
                return error(400, "Valid api_id must be provided");
            }
            s.dbDir = p.databaseDirectory;
            if (s.offline) after.add(new TdApi.UpdateConnectionState(new TdApi.ConnectionStateWaitingForNetwork()));
            else connect();
            TdApi.User me = users.get(savedSession(s.dbDir));
            Account account = me != null ? accounts.get(me.phoneNumber) : null;
            if (account != null) ready(s, account);
            else state(s, new TdApi.AuthorizationStateWaitPhoneNumber());
            return new TdApi.Ok();
        }
        if (s.state instanceof TdApi.AuthorizationStateWaitTdlibParameters) {
            return error(400, "Initialization parameters are needed: call setTdlibParameters first");
        }
        if (q instanceof TdApi.LogOut || q instanceof TdApi.Close) {
            if (q instanceof TdApi.LogOut) {
                saveSession(s.dbDir, 0);
                state(s, new TdApi.AuthorizationStateLoggingOut());
            }
            s.userId = 0;
            state(s, new TdApi.AuthorizationStateClosing());
            state(s, new TdApi.AuthorizationStateClosed());
            s.closed = true;
            clients.remove(c);
            return new TdApi.Ok();
        }
        if (q instanceof TdApi.SetAuthenticationPhoneNumber) {
            if (!in(s, TdApi.AuthorizationStateWaitPhoneNumber.class, TdApi.AuthorizationStateWaitCode.class,
                    TdApi.AuthorizationStateWaitPassword.class, TdApi.AuthorizationStateWaitRegistration.class,
                    TdApi.AuthorizationStateWaitEmailAddress.class, TdApi.AuthorizationStateWaitEmailCode.class)) {
                return unexpected("setAuthenticationPhoneNumber");
            }
            String raw = ((TdApi.SetAuthenticationPhoneNumber) q).phoneNumber;
            String phone = digits(raw == null ? "" : raw);
            if (!phone.matches("\\d{7,15}")) return error(400, "PHONE_NUMBER_INVALID");
            TdApi.Error wait = floodWait(phone, now);
            if (wait != null) return wait;
            s.phone = phone;
            s.account = accounts.get(phone);
            // Unlike TDLib, where the code arrives by SMS, call or Telegram message, no code is
            // delivered anywhere here. It is the account's seeded code, or the seed's signUpCode
            // (11111 by default) for an unknown phone, so anyone who knows the seed can sign in.
            String code = s.account != null ? s.account.code : str(seed, "signUpCode", "11111");
            String type = s.account != null && s.account.codeType != null ? s.account.codeType : str(seed, "codeType", "sms");
            sendCode(s, codeType(type, code.length()), codeType(str(seed, "nextCodeType", null), code.length()), now);
            return new TdApi.Ok();
        }
        if (q instanceof TdApi.ResendAuthenticationCode) {
            if (!(s.state instanceof TdApi.AuthorizationStateWaitCode)) return unexpected("resendAuthenticationCode");
            if (s.codeInfo.nextType == null) return error(400, "Authentication code can't be resent");
            sendCode(s, s.codeInfo.nextType, null, now);
            return new TdApi.Ok();
        }
        if (q instanceof TdApi.CheckAuthenticationCode) {
            if (!(s.state instanceof TdApi.AuthorizationStateWaitCode)) return unexpected("checkAuthenticationCode");
            TdApi.Error wait = floodWait(s.phone, now);
            if (wait != null) return wait;
            if (now - s.codeSentAt > num("codeTimeoutSeconds", 180) * 1000L) return error(400, "PHONE_CODE_EXPIRED");
            String expected = s.account != null ? s.account.code : str(seed, "signUpCode", "11111");
            if (!expected.equals(((TdApi.CheckAuthenticationCode) q).code)) {
                long[] f = flood.computeIfAbsent(s.phone, k -> new long[2]);
                if (++f[0] >= num("maxCodeAttempts", 5)) {
                    f[0] = 0;
                    f[1] = now + num("floodWaitSeconds", 300) * 1000L;
                    return floodWait(s.phone, now);
                }
                return error(400, "PHONE_CODE_INVALID");
            }
            flood.remove(s.phone);
            if (s.account == null) state(s, new TdApi.AuthorizationStateWaitRegistration());
            else if (!s.account.password.isEmpty()) state(s, new TdApi.AuthorizationStateWaitPassword(s.account.passwordHint));
            else ready(s, s.account);
            return new TdApi.Ok();
        }
        if (q instanceof TdApi.CheckAuthenticationPassword) {
            if (!(s.state instanceof TdApi.AuthorizationStateWaitPassword)) return unexpected("checkAuthenticationPassword");
            if (!s.account.password.equals(((TdApi.CheckAuthenticationPassword) q).password)) return error(400, "PASSWORD_HASH_INVALID");
            ready(s, s.account);
            return new TdApi.Ok();
        }
        if (q instanceof TdApi.RegisterUser) {
            if (!(s.state instanceof TdApi.AuthorizationStateWaitRegistration)) return unexpected("registerUser");
            TdApi.RegisterUser r = (TdApi.RegisterUser) q;
            if (r.firstName == null || r.firstName.trim().isEmpty()) return error(400, "First name can't be empty");
            // A new account's user id is one more than the largest known id, and at least 100001.
            // With TDLib the Telegram servers assign it instead.
            long id = 100_000;
            for (long known : users.keySet()) id = Math.max(id, known);
            TdApi.User u = new TdApi.User(id + 1, r.firstName.trim(), r.lastName == null ? "" : r.lastName.trim(), s.phone, null);
            users.put(u.id, u);
            Account a = new Account();
            a.userId = u.id;
            a.code = str(seed, "signUpCode", "11111");
            a.password = "";
            accounts.put(s.phone, a);
            ready(s, a);
            return new TdApi.Ok();
        }
        if (q instanceof TdApi.RequestQrCodeAuthentication) {
            if (!in(s, TdApi.AuthorizationStateWaitPhoneNumber.class, TdApi.AuthorizationStateWaitOtherDeviceConfirmation.class)) {
                return unexpected("requestQrCodeAuthentication");
            }
            // Unlike TDLib, where scanning the link on a signed-in device moves the session to
            // ready, no request here confirms the link. From this state the session can only ask
            // for a new link, log out or close.
            state(s, new TdApi.AuthorizationStateWaitOtherDeviceConfirmation("tg://login?token=" + UUID.randomUUID()));
            return new TdApi.Ok();
        }
        if (!(s.state instanceof TdApi.AuthorizationStateReady)) return error(401, "Unauthorized");
        return chatRequest(c, s, q);
    }

    private static TdApi.AuthenticationCodeType codeType(String name, int length) {
        if (name == null) return null;
        switch (name) {
            case "telegram_message": return new TdApi.AuthenticationCodeTypeTelegramMessage(length);
            case "call": return new TdApi.AuthenticationCodeTypeCall(length);
            case "flash_call": return new TdApi.AuthenticationCodeTypeFlashCall();
            case "missed_call": return new TdApi.AuthenticationCodeTypeMissedCall();
            default: return new TdApi.AuthenticationCodeTypeSms(length);
        }
    }

    private static void sendCode(Session s, TdApi.AuthenticationCodeType type, TdApi.AuthenticationCodeType next, long now) {
        s.codeSentAt = now;
        s.codeInfo = new TdApi.AuthenticationCodeInfo(s.phone, type, next, num("codeTimeoutSeconds", 180));
        state(s, new TdApi.AuthorizationStateWaitCode(s.codeInfo));
    }

    private static TdApi.Error floodWait(String phone, long now) {
        long[] f = flood.get(phone);
        if (f == null || f[1] <= now) return null;
        return error(429, "Too Many Requests: retry after " + ((f[1] - now + 999) / 1000));
    }

    private static void connect() {
        after.add(new TdApi.UpdateConnectionState(new TdApi.ConnectionStateConnecting()));
        after.add(new TdApi.UpdateConnectionState(new TdApi.ConnectionStateReady()));
    }

    private static void ready(Session s, Account account) {
        s.userId = account.userId;
        s.account = account;
        saveSession(s.dbDir, account.userId);
        after.add(new TdApi.UpdateUser(copy(users.get(account.userId))));
        state(s, new TdApi.AuthorizationStateReady());
    }

    /* ---------------- the session kept in the database directory ---------------- */

    private static long savedSession(String dir) {
        try {
            // Only a file holding the signed-in user id is kept in the database directory, whereas
            // TDLib keeps its whole database there. Chats and messages live only in memory and are
            // rebuilt from the seed, so messages sent in one process are gone in the next.
            File f = new File(dir, "standin-session");
            return dir != null && f.isFile() ? Long.parseLong(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim()) : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    private static void saveSession(String dir, long userId) {
        if (dir == null) return;
        try {
            File f = new File(dir, "standin-session");
            if (userId == 0) {
                f.delete();
            } else {
                f.getParentFile().mkdirs();
                Files.write(f.toPath(), String.valueOf(userId).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            Client.log(1, "session not saved: " + e);
        }
    }

    /* ---------------- chats and messages ---------------- */

    private static TdApi.Object chatRequest(Client c, Session s, TdApi.Function q) {
        long me = s.userId;
        if (q instanceof TdApi.GetMe) return copy(users.get(me));
        if (q instanceof TdApi.LoadChats || q instanceof TdApi.GetChats) {
            TdApi.ChatList list = q instanceof TdApi.LoadChats ? ((TdApi.LoadChats) q).chatList : ((TdApi.GetChats) q).chatList;
            int limit = q instanceof TdApi.LoadChats ? ((TdApi.LoadChats) q).limit : ((TdApi.GetChats) q).limit;
            if (limit <= 0) return error(400, "Parameter limit must be positive");
            boolean archive = list instanceof TdApi.ChatListArchive;
            List<ChatData> mine = new ArrayList<>();
            for (ChatData d : chats.values()) if (d.members.contains(me) && d.archived == archive) mine.add(d);
            mine.sort((a, b) -> Long.compare(b.order, a.order));
            if (q instanceof TdApi.GetChats) {
                long[] ids = new long[Math.min(limit, mine.size())];
                for (int i = 0; i < ids.length; i++) ids[i] = introduce(c, mine.get(i)).id;
                return new TdApi.Chats(mine.size(), ids);
            }
            int sent = 0;
            for (ChatData d : mine) {
                if (sent >= limit) break;
                if (!s.knownChats.contains(d.id)) {
                    introduce(c, d);
                    sent++;
                }
            }
            return sent == 0 ? error(404, "Not Found") : new TdApi.Ok();
        }
        if (q instanceof TdApi.GetSupergroup) {
            long id = ((TdApi.GetSupergroup) q).supergroupId;
            for (ChatData d : chats.values()) {
                if (d.groupId == id && d.id < -1_000_000_000_000L && d.members.contains(me)) return supergroup(d, me);
            }
            return error(400, "Supergroup not found");
        }
        if (q instanceof TdApi.DownloadFile || q instanceof TdApi.GetRemoteFile) return error(400, "Invalid file identifier");
        long chatId = q instanceof TdApi.GetChat ? ((TdApi.GetChat) q).chatId
                : q instanceof TdApi.OpenChat ? ((TdApi.OpenChat) q).chatId
                : q instanceof TdApi.CloseChat ? ((TdApi.CloseChat) q).chatId
                : q instanceof TdApi.GetMessage ? ((TdApi.GetMessage) q).chatId
                : q instanceof TdApi.SendMessage ? ((TdApi.SendMessage) q).chatId
                : q instanceof TdApi.ForwardMessages ? ((TdApi.ForwardMessages) q).chatId : 0;
        ChatData d = chats.get(chatId);
        // Any request not handled above, and not aimed at one of the chat ids read just before,
        // ends here with error 400. TDLib would answer the many other methods it supports.
        if (chatId == 0) return error(400, "Unsupported request " + q.getClass().getSimpleName());
        if (d == null || !d.members.contains(me)) return error(400, "Chat not found");
        if (q instanceof TdApi.GetChat) return introduce(c, d);
        if (q instanceof TdApi.OpenChat || q instanceof TdApi.CloseChat) return new TdApi.Ok();
        if (q instanceof TdApi.GetMessage) {
            TdApi.Message m = find(d, ((TdApi.GetMessage) q).messageId);
            return m == null ? error(404, "Message not found") : copy(m);
        }
        if (!canPost(d, me)) return error(400, "Have no write access to the chat");
        if (q instanceof TdApi.SendMessage) {
            TdApi.InputMessageContent in = ((TdApi.SendMessage) q).inputMessageContent;
            // Only text can be sent. Photos, documents and every other input content are refused
            // with error 400, where TDLib would send them.
            if (!(in instanceof TdApi.InputMessageText)) return error(400, "Unsupported message content");
            TdApi.FormattedText t = ((TdApi.InputMessageText) in).text;
            if (t == null || t.text == null || t.text.trim().isEmpty()) return error(400, "Message must be non-empty");
            if (t.text.length() > 4096) return error(400, "Message is too long");
            return send(c, s, d, new TdApi.MessageText(new TdApi.FormattedText(t.text, t.entities != null ? t.entities : new TdApi.TextEntity[0])));
        }
        TdApi.ForwardMessages f = (TdApi.ForwardMessages) q;
        ChatData from = chats.get(f.fromChatId);
        if (from == null || !from.members.contains(me)) return error(400, "Chat not found");
        long[] ids = f.messageIds != null ? f.messageIds : new long[0];
        TdApi.Message[] out = new TdApi.Message[ids.length];
        for (int i = 0; i < ids.length; i++) {
            TdApi.Message src = find(from, ids[i]);
            // Messages of a chat with protected content can't be forwarded or copied.
            if (src != null && !from.isProtected) out[i] = send(c, s, d, content(src.content, f.removeCaption));
        }
        return new TdApi.Messages(out.length, out);
    }

    private static boolean canPost(ChatData d, long userId) {
        return d.members.contains(userId) && (!"channel".equals(d.kind) || d.creator == userId || d.admins.contains(userId));
    }

    private static TdApi.Message find(ChatData d, long messageId) {
        for (TdApi.Message m : d.messages) if (m.id == messageId) return m;
        return null;
    }

    /** Sends a message as the client's account: pending answer, then sent or failed. */
    private static TdApi.Message send(Client c, Session s, ChatData d, TdApi.MessageContent content) {
        TdApi.Message pending = new TdApi.Message();
        pending.id = (d.lastServerId << 20) + (++tempIds % 1_000_000) + 1;
        pending.chatId = d.id;
        pending.senderId = sender(d, s.userId);
        pending.isOutgoing = true;
        pending.canBeSaved = !d.isProtected;
        pending.date = (int) (System.currentTimeMillis() / 1000);
        pending.content = content;
        pending.sendingState = new TdApi.MessageSendingStatePending();
        after.add(new TdApi.UpdateNewMessage(copy(pending)));
        if (d.sendError != null) {
            TdApi.Error e = error(403, d.sendError);
            TdApi.Message failed = copy(pending);
            failed.sendingState = new TdApi.MessageSendingStateFailed(e, false);
            after.add(new TdApi.UpdateMessageSendFailed(failed, pending.id, e));
            return pending;
        }
        TdApi.Message sent = store(d, s.userId, content);
        TdApi.Message mine = copy(sent);
        mine.isOutgoing = true;
        after.add(new TdApi.UpdateMessageSendSucceeded(mine, pending.id));
        after.add(new TdApi.UpdateChatLastMessage(d.id, copy(mine), positions(d)));
        after.add(new TdApi.UpdateChatPosition(d.id, positions(d)[0]));
        broadcast(d, sent, c);
        return pending;
    }

    private static TdApi.MessageSender sender(ChatData d, long userId) {
        return "channel".equals(d.kind) ? new TdApi.MessageSenderChat(d.id) : new TdApi.MessageSenderUser(userId);
    }

    /** Stores a new message in the chat with the next server id and moves the chat to the top. */
    private static TdApi.Message store(ChatData d, long senderUserId, TdApi.MessageContent content) {
        TdApi.Message m = new TdApi.Message();
        m.id = ++d.lastServerId << 20;
        m.chatId = d.id;
        m.senderId = sender(d, senderUserId);
        m.canBeSaved = !d.isProtected;
        m.date = (int) (System.currentTimeMillis() / 1000);
        m.content = content;
        d.messages.add(m);
        d.order = ++orderClock;
        return m;
    }

    /** Raises the new message in every other client whose account is in the chat. */
    private static void broadcast(ChatData d, TdApi.Message m, Client except) {
        // Only clients created in this process and signed in as a member of the chat receive the
        // message. Unlike the real service, nothing reaches other devices or a network.
        for (Client other : clients) {
            Session s = other.session;
            if (other == except || s.closed || s.userId == 0 || !d.members.contains(s.userId)) continue;
            introduce(other, d);
            TdApi.Message copy = copy(m);
            copy.isOutgoing = m.senderId instanceof TdApi.MessageSenderUser && ((TdApi.MessageSenderUser) m.senderId).userId == s.userId;
            other.update(new TdApi.UpdateNewMessage(copy));
            other.update(new TdApi.UpdateChatLastMessage(d.id, copy(m), positions(d)));
            other.update(new TdApi.UpdateChatPosition(d.id, positions(d)[0]));
        }
    }

    /** Makes sure the client knows the chat (and its user or group) before anything about it. */
    private static TdApi.Chat introduce(Client c, ChatData d) {
        Session s = c.session;
        if (s.knownChats.add(d.id)) {
            if (users.containsKey(d.userId)) c.update(new TdApi.UpdateUser(copy(users.get(d.userId))));
            if ("group".equals(d.kind)) c.update(new TdApi.UpdateBasicGroup(new TdApi.BasicGroup(d.groupId, d.members.size(), status(d, s.userId))));
            else if (!"private".equals(d.kind)) c.update(new TdApi.UpdateSupergroup(supergroup(d, s.userId)));
            c.update(new TdApi.UpdateNewChat(chat(d, s.userId)));
        }
        return chat(d, s.userId);
    }

    private static TdApi.Chat chat(ChatData d, long viewer) {
        TdApi.ChatType type = "private".equals(d.kind) ? new TdApi.ChatTypePrivate(d.userId)
                : "group".equals(d.kind) ? new TdApi.ChatTypeBasicGroup(d.groupId)
                : new TdApi.ChatTypeSupergroup(d.groupId, "channel".equals(d.kind));
        TdApi.Message last = d.messages.isEmpty() ? null : copy(d.messages.get(d.messages.size() - 1));
        return new TdApi.Chat(d.id, type, d.title, null, last, positions(d), d.isProtected);
    }

    private static TdApi.ChatPosition[] positions(ChatData d) {
        TdApi.ChatList list = d.archived ? new TdApi.ChatListArchive() : new TdApi.ChatListMain();
        return new TdApi.ChatPosition[]{new TdApi.ChatPosition(list, d.order, false)};
    }

    private static TdApi.Supergroup supergroup(ChatData d, long viewer) {
        return new TdApi.Supergroup(d.groupId, status(d, viewer), d.members.size(), "channel".equals(d.kind));
    }

    private static TdApi.ChatMemberStatus status(ChatData d, long userId) {
        if (d.creator == userId) return new TdApi.ChatMemberStatusCreator();
        return d.admins.contains(userId) ? new TdApi.ChatMemberStatusAdministrator() : new TdApi.ChatMemberStatusMember();
    }

    private static TdApi.User copy(TdApi.User u) {
        return new TdApi.User(u.id, u.firstName, u.lastName, u.phoneNumber, u.status);
    }

    private static TdApi.Message copy(TdApi.Message m) {
        TdApi.Message c = new TdApi.Message();
        c.id = m.id;
        c.senderId = m.senderId;
        c.chatId = m.chatId;
        c.sendingState = m.sendingState;
        c.isOutgoing = m.isOutgoing;
        c.canBeSaved = m.canBeSaved;
        c.date = m.date;
        c.content = m.content;
        return c;
    }

    /** The content a forward or copy carries; removeCaption drops a media caption. */
    private static TdApi.MessageContent content(TdApi.MessageContent content, boolean removeCaption) {
        // With removeCaption the copy becomes a fresh, empty instance of the same content class,
        // and paid media keeps only its star count. So the media itself is dropped as well, not
        // just the caption as in TDLib.
        if (!removeCaption || !(content instanceof TdApi.MessageCaptioned)) return content;
        try {
            TdApi.MessageCaptioned c = (TdApi.MessageCaptioned) content.getClass().getDeclaredConstructor().newInstance();
            if (c instanceof TdApi.MessagePaidMedia) ((TdApi.MessagePaidMedia) c).starCount = ((TdApi.MessagePaidMedia) content).starCount;
            return c;
        } catch (ReflectiveOperationException e) {
            return content;
        }
    }

    /** A text message with the URL and mention entities the service would find in it. */
    static TdApi.MessageText text(String text) {
        List<TdApi.TextEntity> entities = new ArrayList<>();
        // Only URLs and @mentions are marked, by the two patterns above. Entities the Telegram
        // server would also find, such as hashtags, email addresses and bot commands, stay plain
        // text here.
        for (Matcher m = URL.matcher(text); m.find(); ) entities.add(new TdApi.TextEntity(m.start(), m.end() - m.start(), new TdApi.TextEntityTypeUrl()));
        for (Matcher m = MENTION.matcher(text); m.find(); ) entities.add(new TdApi.TextEntity(m.start(), m.end() - m.start(), new TdApi.TextEntityTypeMention()));
        entities.sort((a, b) -> Integer.compare(a.offset, b.offset));
        return new TdApi.MessageText(new TdApi.FormattedText(text, entities.toArray(new TdApi.TextEntity[0])));
    }

    /* ---------------- for runs and tests ---------------- */

    static synchronized TdApi.Message post(long chatId, long senderUserId, TdApi.MessageContent content) {
        load();
        ChatData d = chats.get(chatId);
        if (d == null) throw new IllegalArgumentException("No chat " + chatId);
        if (!canPost(d, senderUserId)) throw new IllegalArgumentException("User " + senderUserId + " can't post in chat " + chatId);
        TdApi.Message m = store(d, senderUserId, content);
        broadcast(d, m, null);
        return copy(m);
    }

    static synchronized List<TdApi.Message> messages(long chatId) {
        load();
        ChatData d = chats.get(chatId);
        List<TdApi.Message> list = new ArrayList<>();
        if (d != null) for (TdApi.Message m : d.messages) list.add(copy(m));
        return list;
    }

    static synchronized void reset() {
        seed = null;
        load();
    }
}
