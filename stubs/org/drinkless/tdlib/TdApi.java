// Plain in-memory stand-in for TDLib's Java client (TdApi types), written from the app's callers.
package org.drinkless.tdlib;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/** Only the requests, updates and types the app uses; each CONSTRUCTOR is a distinct id. */
public final class TdApi {
    private TdApi() {
    }

    public abstract static class Object {
        public abstract int getConstructor();

        /**
         * Builds the text by reflection instead: it walks from the runtime class up to, but not
         * including, this Object class and appends each non-static field as name=value, subclass
         * fields before inherited ones. Long and object arrays print element by element, other
         * arrays print through String.valueOf, and unreadable fields are skipped. TDLib's
         * generated Object declares toString as a native method that formats through the library,
         * so this output will not match it.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append(" {");
            for (Class<?> c = getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    try {
                        java.lang.Object v = f.get(this);
                        sb.append(' ').append(f.getName()).append('=')
                                .append(v instanceof long[] ? Arrays.toString((long[]) v)
                                        : v instanceof java.lang.Object[] ? Arrays.toString((java.lang.Object[]) v) : String.valueOf(v));
                    } catch (IllegalAccessException ignored) {
                    }
                }
            }
            return sb.append(" }").toString();
        }
    }

    /** A request; R is the type of its answer. */
    public abstract static class Function<R extends Object> extends Object {
    }

    /* ---------------- results ---------------- */

    public static class Error extends Object {
        public static final int CONSTRUCTOR = -1679978726;
        public int code;
        public String message;
        public Error() {
        }
        public Error(int code, String message) { this.code = code; this.message = message; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class Ok extends Object {
        public static final int CONSTRUCTOR = -722616727;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    /* ---------------- authorization ---------------- */

    public abstract static class AuthorizationState extends Object {
    }

    public static class AuthorizationStateWaitTdlibParameters extends AuthorizationState {
        public static final int CONSTRUCTOR = 904720988;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class AuthorizationStateWaitPhoneNumber extends AuthorizationState {
        public static final int CONSTRUCTOR = 306402531;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class AuthorizationStateWaitEmailAddress extends AuthorizationState {
        public static final int CONSTRUCTOR = 1040478663;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class AuthorizationStateWaitEmailCode extends AuthorizationState {
        public static final int CONSTRUCTOR = -1868627365;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class AuthorizationStateWaitCode extends AuthorizationState {
        public static final int CONSTRUCTOR = 52643073;
        public AuthenticationCodeInfo codeInfo;
        public AuthorizationStateWaitCode() {
        }
        public AuthorizationStateWaitCode(AuthenticationCodeInfo codeInfo) { this.codeInfo = codeInfo; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class AuthorizationStateWaitOtherDeviceConfirmation extends AuthorizationState {
        public static final int CONSTRUCTOR = 860166378;
        public String link;
        public AuthorizationStateWaitOtherDeviceConfirmation() {
        }
        public AuthorizationStateWaitOtherDeviceConfirmation(String link) { this.link = link; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class AuthorizationStateWaitRegistration extends AuthorizationState {
        public static final int CONSTRUCTOR = 550350511;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class AuthorizationStateWaitPassword extends AuthorizationState {
        public static final int CONSTRUCTOR = 112238030;
        public String passwordHint;
        public AuthorizationStateWaitPassword() {
        }
        public AuthorizationStateWaitPassword(String passwordHint) { this.passwordHint = passwordHint; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class AuthorizationStateReady extends AuthorizationState {
        public static final int CONSTRUCTOR = -1834871737;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class AuthorizationStateLoggingOut extends AuthorizationState {
        public static final int CONSTRUCTOR = 154449270;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class AuthorizationStateClosing extends AuthorizationState {
        public static final int CONSTRUCTOR = 445855311;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class AuthorizationStateClosed extends AuthorizationState {
        public static final int CONSTRUCTOR = 1526047584;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class AuthenticationCodeInfo extends Object {
        public static final int CONSTRUCTOR = -860345416;
        public String phoneNumber;
        public AuthenticationCodeType type;
        public AuthenticationCodeType nextType;
        public int timeout;
        public AuthenticationCodeInfo() {
        }
        public AuthenticationCodeInfo(String phoneNumber, AuthenticationCodeType type, AuthenticationCodeType nextType, int timeout) {
            this.phoneNumber = phoneNumber; this.type = type; this.nextType = nextType; this.timeout = timeout;
        }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    /**
     * In TDLib the abstract AuthenticationCodeType declares no fields. Length belongs only to
     * subclasses such as the Telegram-message, SMS and call kinds, while the word, phrase,
     * flash-call and missed-call kinds hold other data. Here every kind inherits length, so code
     * that reads length through the base type compiles only against this stub.
     */
    public abstract static class AuthenticationCodeType extends Object {
        /** Length of the code. */
        public int length;
    }

    public static class AuthenticationCodeTypeTelegramMessage extends AuthenticationCodeType {
        public static final int CONSTRUCTOR = 2079628074;
        public AuthenticationCodeTypeTelegramMessage() {
        }
        public AuthenticationCodeTypeTelegramMessage(int length) { this.length = length; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class AuthenticationCodeTypeSms extends AuthenticationCodeType {
        public static final int CONSTRUCTOR = 962650760;
        public AuthenticationCodeTypeSms() {
        }
        public AuthenticationCodeTypeSms(int length) { this.length = length; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class AuthenticationCodeTypeSmsWord extends AuthenticationCodeType {
        public static final int CONSTRUCTOR = -1509540765;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class AuthenticationCodeTypeSmsPhrase extends AuthenticationCodeType {
        public static final int CONSTRUCTOR = 784108753;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class AuthenticationCodeTypeCall extends AuthenticationCodeType {
        public static final int CONSTRUCTOR = 1636265063;
        public AuthenticationCodeTypeCall() {
        }
        public AuthenticationCodeTypeCall(int length) { this.length = length; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class AuthenticationCodeTypeFlashCall extends AuthenticationCodeType {
        public static final int CONSTRUCTOR = 1395882402;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class AuthenticationCodeTypeMissedCall extends AuthenticationCodeType {
        public static final int CONSTRUCTOR = 700123783;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class SetTdlibParameters extends Function<Ok> {
        public static final int CONSTRUCTOR = -775883218;
        public boolean useTestDc;
        public String databaseDirectory;
        public String filesDirectory;
        public byte[] databaseEncryptionKey;
        public boolean useFileDatabase;
        public boolean useChatInfoDatabase;
        public boolean useMessageDatabase;
        public boolean useSecretChats;
        public int apiId;
        public String apiHash;
        public String systemLanguageCode;
        public String deviceModel;
        public String systemVersion;
        public String applicationVersion;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class PhoneNumberAuthenticationSettings extends Object {
        public static final int CONSTRUCTOR = 1881885547;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class SetAuthenticationPhoneNumber extends Function<Ok> {
        public static final int CONSTRUCTOR = 868276259;
        public String phoneNumber;
        public PhoneNumberAuthenticationSettings settings;
        public SetAuthenticationPhoneNumber() {
        }
        public SetAuthenticationPhoneNumber(String phoneNumber, PhoneNumberAuthenticationSettings settings) {
            this.phoneNumber = phoneNumber; this.settings = settings;
        }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public abstract static class ResendCodeReason extends Object {
    }

    public static class ResendAuthenticationCode extends Function<Ok> {
        public static final int CONSTRUCTOR = -1506755656;
        public ResendCodeReason reason;
        public ResendAuthenticationCode() {
        }
        public ResendAuthenticationCode(ResendCodeReason reason) { this.reason = reason; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class CheckAuthenticationCode extends Function<Ok> {
        public static final int CONSTRUCTOR = -302103382;
        public String code;
        public CheckAuthenticationCode() {
        }
        public CheckAuthenticationCode(String code) { this.code = code; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class CheckAuthenticationPassword extends Function<Ok> {
        public static final int CONSTRUCTOR = -2025698400;
        public String password;
        public CheckAuthenticationPassword() {
        }
        public CheckAuthenticationPassword(String password) { this.password = password; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class RequestQrCodeAuthentication extends Function<Ok> {
        public static final int CONSTRUCTOR = 1363496527;
        public long[] otherUserIds;
        public RequestQrCodeAuthentication() {
        }
        public RequestQrCodeAuthentication(long[] otherUserIds) { this.otherUserIds = otherUserIds; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class RegisterUser extends Function<Ok> {
        public static final int CONSTRUCTOR = -109994467;
        public String firstName;
        public String lastName;
        public boolean disableNotification;
        public RegisterUser() {
        }
        public RegisterUser(String firstName, String lastName, boolean disableNotification) {
            this.firstName = firstName; this.lastName = lastName; this.disableNotification = disableNotification;
        }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class LogOut extends Function<Ok> {
        public static final int CONSTRUCTOR = -1581923301;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class Close extends Function<Ok> {
        public static final int CONSTRUCTOR = -1187782273;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    /* ---------------- network ---------------- */

    public abstract static class NetworkType extends Object {
    }

    public static class NetworkTypeNone extends NetworkType {
        public static final int CONSTRUCTOR = -1971691759;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class NetworkTypeMobile extends NetworkType {
        public static final int CONSTRUCTOR = 819228239;
        public boolean isRoaming;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class NetworkTypeWiFi extends NetworkType {
        public static final int CONSTRUCTOR = -633872070;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class SetNetworkType extends Function<Ok> {
        public static final int CONSTRUCTOR = -701635234;
        public NetworkType type;
        public SetNetworkType() {
        }
        public SetNetworkType(NetworkType type) { this.type = type; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public abstract static class ConnectionState extends Object {
    }

    public static class ConnectionStateWaitingForNetwork extends ConnectionState {
        public static final int CONSTRUCTOR = 1695405912;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class ConnectionStateConnectingToProxy extends ConnectionState {
        public static final int CONSTRUCTOR = -93187239;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class ConnectionStateConnecting extends ConnectionState {
        public static final int CONSTRUCTOR = -1298400670;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class ConnectionStateUpdating extends ConnectionState {
        public static final int CONSTRUCTOR = -188104009;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class ConnectionStateReady extends ConnectionState {
        public static final int CONSTRUCTOR = 48608492;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    /* ---------------- users and groups ---------------- */

    public abstract static class UserStatus extends Object {
    }

    public static class UserStatusOnline extends UserStatus {
        public static final int CONSTRUCTOR = -1529460876;
        public int expires;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class UserStatusOffline extends UserStatus {
        public static final int CONSTRUCTOR = -759984891;
        public int wasOnline;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    /**
     * TDLib's User carries many more fields, and its all-argument constructor takes all of them,
     * so this five-argument constructor has no counterpart there.
     */
    public static class User extends Object {
        public static final int CONSTRUCTOR = -1885268193;
        public long id;
        public String firstName;
        public String lastName;
        public String phoneNumber;
        public UserStatus status;
        public User() {
        }
        public User(long id, String firstName, String lastName, String phoneNumber, UserStatus status) {
            this.id = id; this.firstName = firstName; this.lastName = lastName; this.phoneNumber = phoneNumber; this.status = status;
        }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class UserFullInfo extends Object {
        public static final int CONSTRUCTOR = -1041406495;
        public String bio;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public abstract static class ChatMemberStatus extends Object {
    }

    /**
     * TDLib's generated classes give fields no initial values, so a ChatMemberStatusCreator made
     * with the no-argument constructor there has isMember false. This stub starts it at true.
     * TDLib's class also carries fields this one lacks.
     */
    public static class ChatMemberStatusCreator extends ChatMemberStatus {
        public static final int CONSTRUCTOR = -925617521;
        public boolean isMember = true;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class ChatMemberStatusAdministrator extends ChatMemberStatus {
        public static final int CONSTRUCTOR = -70024163;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class ChatMemberStatusMember extends ChatMemberStatus {
        public static final int CONSTRUCTOR = 844723285;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class BasicGroup extends Object {
        public static final int CONSTRUCTOR = -194767217;
        public long id;
        public int memberCount;
        public ChatMemberStatus status;
        public BasicGroup() {
        }
        public BasicGroup(long id, int memberCount, ChatMemberStatus status) { this.id = id; this.memberCount = memberCount; this.status = status; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class BasicGroupFullInfo extends Object {
        public static final int CONSTRUCTOR = -1879035520;
        public String description;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class Supergroup extends Object {
        public static final int CONSTRUCTOR = -1622883426;
        public long id;
        public ChatMemberStatus status;
        public int memberCount;
        public boolean isChannel;
        public Supergroup() {
        }
        public Supergroup(long id, ChatMemberStatus status, int memberCount, boolean isChannel) {
            this.id = id; this.status = status; this.memberCount = memberCount; this.isChannel = isChannel;
        }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class SupergroupFullInfo extends Object {
        public static final int CONSTRUCTOR = -1035719349;
        public String description;
        public int memberCount;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class SecretChat extends Object {
        public static final int CONSTRUCTOR = -676918325;
        public int id;
        public long userId;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class GetMe extends Function<User> {
        public static final int CONSTRUCTOR = -191516033;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class GetSupergroup extends Function<Supergroup> {
        public static final int CONSTRUCTOR = 989663458;
        public long supergroupId;
        public GetSupergroup() {
        }
        public GetSupergroup(long supergroupId) { this.supergroupId = supergroupId; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    /* ---------------- files ---------------- */

    public static class LocalFile extends Object {
        public static final int CONSTRUCTOR = 1166400317;
        public String path;
        public boolean isDownloadingCompleted;
        public LocalFile() {
        }
        public LocalFile(String path, boolean isDownloadingCompleted) { this.path = path; this.isDownloadingCompleted = isDownloadingCompleted; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    /**
     * TDLib's File also holds an expected size and remote-location data, and its full constructor
     * takes them, so this three-argument form exists only in the stub.
     */
    public static class File extends Object {
        public static final int CONSTRUCTOR = 1263291956;
        public int id;
        public long size;
        public LocalFile local;
        public File() {
        }
        public File(int id, long size, LocalFile local) { this.id = id; this.size = size; this.local = local; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public abstract static class FileType extends Object {
    }

    public static class DownloadFile extends Function<File> {
        public static final int CONSTRUCTOR = 1059402292;
        public int fileId;
        public int priority;
        public long offset;
        public long limit;
        public boolean synchronous;
        public DownloadFile() {
        }
        public DownloadFile(int fileId, int priority, long offset, long limit, boolean synchronous) {
            this.fileId = fileId; this.priority = priority; this.offset = offset; this.limit = limit; this.synchronous = synchronous;
        }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class GetRemoteFile extends Function<File> {
        public static final int CONSTRUCTOR = 2137204530;
        public String remoteFileId;
        public FileType fileType;
        public GetRemoteFile() {
        }
        public GetRemoteFile(String remoteFileId, FileType fileType) { this.remoteFileId = remoteFileId; this.fileType = fileType; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class ChatPhotoInfo extends Object {
        public static final int CONSTRUCTOR = 281195686;
        public File small;
        public File big;
        public ChatPhotoInfo() {
        }
        public ChatPhotoInfo(File small, File big) { this.small = small; this.big = big; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    /* ---------------- chats ---------------- */

    public abstract static class ChatType extends Object {
    }

    public static class ChatTypePrivate extends ChatType {
        public static final int CONSTRUCTOR = 1579049844;
        public long userId;
        public ChatTypePrivate() {
        }
        public ChatTypePrivate(long userId) { this.userId = userId; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class ChatTypeBasicGroup extends ChatType {
        public static final int CONSTRUCTOR = 973884508;
        public long basicGroupId;
        public ChatTypeBasicGroup() {
        }
        public ChatTypeBasicGroup(long basicGroupId) { this.basicGroupId = basicGroupId; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class ChatTypeSupergroup extends ChatType {
        public static final int CONSTRUCTOR = -1472570774;
        public long supergroupId;
        public boolean isChannel;
        public ChatTypeSupergroup() {
        }
        public ChatTypeSupergroup(long supergroupId, boolean isChannel) { this.supergroupId = supergroupId; this.isChannel = isChannel; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class ChatTypeSecret extends ChatType {
        public static final int CONSTRUCTOR = 862366513;
        public int secretChatId;
        public long userId;
        public ChatTypeSecret() {
        }
        public ChatTypeSecret(int secretChatId, long userId) { this.secretChatId = secretChatId; this.userId = userId; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public abstract static class ChatList extends Object {
    }

    public static class ChatListMain extends ChatList {
        public static final int CONSTRUCTOR = -400991316;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class ChatListArchive extends ChatList {
        public static final int CONSTRUCTOR = 362770115;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class ChatPosition extends Object {
        public static final int CONSTRUCTOR = -622557355;
        public ChatList list;
        public long order;
        public boolean isPinned;
        public ChatPosition() {
        }
        public ChatPosition(ChatList list, long order, boolean isPinned) { this.list = list; this.order = order; this.isPinned = isPinned; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    /**
     * TDLib's Chat has many more fields and a much longer all-argument constructor, so the
     * seven-argument constructor here matches only this stub.
     */
    public static class Chat extends Object {
        public static final int CONSTRUCTOR = 830601369;
        public long id;
        public ChatType type;
        public String title;
        public ChatPhotoInfo photo;
        public Message lastMessage;
        public ChatPosition[] positions;
        public boolean hasProtectedContent;
        public Chat() {
        }
        public Chat(long id, ChatType type, String title, ChatPhotoInfo photo, Message lastMessage, ChatPosition[] positions, boolean hasProtectedContent) {
            this.id = id; this.type = type; this.title = title; this.photo = photo; this.lastMessage = lastMessage; this.positions = positions;
            this.hasProtectedContent = hasProtectedContent;
        }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class Chats extends Object {
        public static final int CONSTRUCTOR = 1809654812;
        public int totalCount;
        public long[] chatIds;
        public Chats() {
        }
        public Chats(int totalCount, long[] chatIds) { this.totalCount = totalCount; this.chatIds = chatIds; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class GetChat extends Function<Chat> {
        public static final int CONSTRUCTOR = 1866601536;
        public long chatId;
        public GetChat() {
        }
        public GetChat(long chatId) { this.chatId = chatId; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class GetChats extends Function<Chats> {
        public static final int CONSTRUCTOR = -972768574;
        public ChatList chatList;
        public int limit;
        public GetChats() {
        }
        public GetChats(ChatList chatList, int limit) { this.chatList = chatList; this.limit = limit; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class LoadChats extends Function<Ok> {
        public static final int CONSTRUCTOR = -1885635205;
        public ChatList chatList;
        public int limit;
        public LoadChats() {
        }
        public LoadChats(ChatList chatList, int limit) { this.chatList = chatList; this.limit = limit; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class OpenChat extends Function<Ok> {
        public static final int CONSTRUCTOR = -323371509;
        public long chatId;
        public OpenChat() {
        }
        public OpenChat(long chatId) { this.chatId = chatId; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class CloseChat extends Function<Ok> {
        public static final int CONSTRUCTOR = 39749353;
        public long chatId;
        public CloseChat() {
        }
        public CloseChat(long chatId) { this.chatId = chatId; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    /* ---------------- messages ---------------- */

    public abstract static class TextEntityType extends Object {
    }

    public static class TextEntityTypeMention extends TextEntityType {
        public static final int CONSTRUCTOR = 934535013;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class TextEntityTypeUrl extends TextEntityType {
        public static final int CONSTRUCTOR = -1312762756;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class TextEntityTypeBold extends TextEntityType {
        public static final int CONSTRUCTOR = -1128210000;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class TextEntityTypeItalic extends TextEntityType {
        public static final int CONSTRUCTOR = -118253987;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class TextEntityTypeUnderline extends TextEntityType {
        public static final int CONSTRUCTOR = 792317842;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class TextEntityTypeStrikethrough extends TextEntityType {
        public static final int CONSTRUCTOR = 961529082;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class TextEntityTypeSpoiler extends TextEntityType {
        public static final int CONSTRUCTOR = 544019899;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class TextEntityTypeCode extends TextEntityType {
        public static final int CONSTRUCTOR = -974534326;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class TextEntityTypePre extends TextEntityType {
        public static final int CONSTRUCTOR = 1648958606;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class TextEntityTypePreCode extends TextEntityType {
        public static final int CONSTRUCTOR = -945325397;
        public String language;
        public TextEntityTypePreCode() {
        }
        public TextEntityTypePreCode(String language) { this.language = language; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class TextEntityTypeBlockQuote extends TextEntityType {
        public static final int CONSTRUCTOR = -1003999032;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class TextEntityTypeExpandableBlockQuote extends TextEntityType {
        public static final int CONSTRUCTOR = 36572261;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class TextEntityTypeTextUrl extends TextEntityType {
        public static final int CONSTRUCTOR = 445719651;
        public String url;
        public TextEntityTypeTextUrl() {
        }
        public TextEntityTypeTextUrl(String url) { this.url = url; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class TextEntityTypeMentionName extends TextEntityType {
        public static final int CONSTRUCTOR = -1570974289;
        public long userId;
        public TextEntityTypeMentionName() {
        }
        public TextEntityTypeMentionName(long userId) { this.userId = userId; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class TextEntityTypeCustomEmoji extends TextEntityType {
        public static final int CONSTRUCTOR = 1724820677;
        public long customEmojiId;
        public TextEntityTypeCustomEmoji() {
        }
        public TextEntityTypeCustomEmoji(long customEmojiId) { this.customEmojiId = customEmojiId; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class TextEntity extends Object {
        public static final int CONSTRUCTOR = -1951688280;
        public int offset;
        public int length;
        public TextEntityType type;
        public TextEntity() {
        }
        public TextEntity(int offset, int length, TextEntityType type) { this.offset = offset; this.length = length; this.type = type; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class FormattedText extends Object {
        public static final int CONSTRUCTOR = -252624564;
        public String text;
        public TextEntity[] entities;
        public FormattedText() {
        }
        public FormattedText(String text, TextEntity[] entities) { this.text = text; this.entities = entities; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    /** Message content; media kinds carry only their caption here. */
    public abstract static class MessageContent extends Object {
    }

    public static class MessageText extends MessageContent {
        public static final int CONSTRUCTOR = -1053465942;
        public FormattedText text;
        public MessageText() {
        }
        public MessageText(FormattedText text) { this.text = text; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    /**
     * TDLib has no shared caption superclass. There, each media content class declares its own
     * caption field next to its media data. Casts or instanceof checks against MessageCaptioned
     * therefore work only with this stub, and these media kinds hold nothing besides the caption
     * (and, for paid media, the star count).
     */
    public abstract static class MessageCaptioned extends MessageContent {
        public FormattedText caption;
    }

    public static class MessagePhoto extends MessageCaptioned {
        public static final int CONSTRUCTOR = -448050478;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class MessageVideo extends MessageCaptioned {
        public static final int CONSTRUCTOR = 1107063971;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class MessageDocument extends MessageCaptioned {
        public static final int CONSTRUCTOR = 1606655686;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class MessageAnimation extends MessageCaptioned {
        public static final int CONSTRUCTOR = 665110885;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class MessageAudio extends MessageCaptioned {
        public static final int CONSTRUCTOR = 276722716;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class MessageVoiceNote extends MessageCaptioned {
        public static final int CONSTRUCTOR = 527777781;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class MessagePaidMedia extends MessageCaptioned {
        public static final int CONSTRUCTOR = -1237516229;
        public long starCount;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public abstract static class MessageSendingState extends Object {
    }

    public static class MessageSendingStatePending extends MessageSendingState {
        public static final int CONSTRUCTOR = -1381803582;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class MessageSendingStateFailed extends MessageSendingState {
        public static final int CONSTRUCTOR = -1400770978;
        public Error error;
        public boolean canRetry;
        public MessageSendingStateFailed() {
        }
        public MessageSendingStateFailed(Error error, boolean canRetry) { this.error = error; this.canRetry = canRetry; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public abstract static class MessageSender extends Object {
    }

    public static class MessageSenderUser extends MessageSender {
        public static final int CONSTRUCTOR = -336109341;
        public long userId;
        public MessageSenderUser() {
        }
        public MessageSenderUser(long userId) { this.userId = userId; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class MessageSenderChat extends MessageSender {
        public static final int CONSTRUCTOR = -239660751;
        public long chatId;
        public MessageSenderChat() {
        }
        public MessageSenderChat(long chatId) { this.chatId = chatId; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    /**
     * TDLib's Message has many more fields and a generated all-argument constructor. This stub
     * offers only the implicit no-argument constructor, so callers must fill fields one by one.
     */
    public static class Message extends Object {
        public static final int CONSTRUCTOR = -1804824068;
        public long id;
        public MessageSender senderId;
        public long chatId;
        public MessageSendingState sendingState;
        public boolean isOutgoing;
        /**
         * This starts true in the stub, whereas a freshly constructed TDLib-generated object
         * leaves every boolean field false until it is set.
         */
        public boolean canBeSaved = true;
        public int date;
        public MessageContent content;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class Messages extends Object {
        public static final int CONSTRUCTOR = -16498159;
        public int totalCount;
        public Message[] messages;
        public Messages() {
        }
        public Messages(int totalCount, Message[] messages) { this.totalCount = totalCount; this.messages = messages; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class MessageSendOptions extends Object {
        public static final int CONSTRUCTOR = -1624776064;
        public boolean disableNotification;
        public boolean fromBackground;
        public boolean protectContent;
        public boolean onlyPreview;
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public abstract static class InputMessageContent extends Object {
    }

    public static class InputMessageText extends InputMessageContent {
        public static final int CONSTRUCTOR = 615583014;
        public FormattedText text;
        public boolean clearDraft;
        public InputMessageText() {
        }
        public InputMessageText(FormattedText text, boolean clearDraft) { this.text = text; this.clearDraft = clearDraft; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    /** Sends a message; the answer is the message in its pending state. */
    public static class SendMessage extends Function<Message> {
        /**
         * TDLib's SendMessage also takes reply and reply-markup arguments, so this four-argument
         * constructor does not exist there.
         */
        public static final int CONSTRUCTOR = -533921303;
        public long chatId;
        public long messageThreadId;
        public MessageSendOptions options;
        public InputMessageContent inputMessageContent;
        public SendMessage() {
        }
        public SendMessage(long chatId, long messageThreadId, MessageSendOptions options, InputMessageContent inputMessageContent) {
            this.chatId = chatId; this.messageThreadId = messageThreadId; this.options = options; this.inputMessageContent = inputMessageContent;
        }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    /** Forwards messages; the answer holds the new messages (null where one could not be forwarded). */
    public static class ForwardMessages extends Function<Messages> {
        public static final int CONSTRUCTOR = 966156347;
        public long chatId;
        public long messageThreadId;
        public long fromChatId;
        public long[] messageIds;
        public MessageSendOptions options;
        public boolean sendCopy;
        public boolean removeCaption;
        public ForwardMessages() {
        }
        public ForwardMessages(long chatId, long messageThreadId, long fromChatId, long[] messageIds, MessageSendOptions options, boolean sendCopy, boolean removeCaption) {
            this.chatId = chatId; this.messageThreadId = messageThreadId; this.fromChatId = fromChatId; this.messageIds = messageIds;
            this.options = options; this.sendCopy = sendCopy; this.removeCaption = removeCaption;
        }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class GetMessage extends Function<Message> {
        public static final int CONSTRUCTOR = -1821196160;
        public long chatId;
        public long messageId;
        public GetMessage() {
        }
        public GetMessage(long chatId, long messageId) { this.chatId = chatId; this.messageId = messageId; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    /* ---------------- updates ---------------- */

    public abstract static class Update extends Object {
    }

    public static class UpdateAuthorizationState extends Update {
        public static final int CONSTRUCTOR = 1622347490;
        public AuthorizationState authorizationState;
        public UpdateAuthorizationState() {
        }
        public UpdateAuthorizationState(AuthorizationState authorizationState) { this.authorizationState = authorizationState; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class UpdateConnectionState extends Update {
        public static final int CONSTRUCTOR = 1469292078;
        public ConnectionState state;
        public UpdateConnectionState() {
        }
        public UpdateConnectionState(ConnectionState state) { this.state = state; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class UpdateNewMessage extends Update {
        public static final int CONSTRUCTOR = -563105266;
        public Message message;
        public UpdateNewMessage() {
        }
        public UpdateNewMessage(Message message) { this.message = message; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class UpdateMessageSendSucceeded extends Update {
        public static final int CONSTRUCTOR = 1815715197;
        public Message message;
        public long oldMessageId;
        public UpdateMessageSendSucceeded() {
        }
        public UpdateMessageSendSucceeded(Message message, long oldMessageId) { this.message = message; this.oldMessageId = oldMessageId; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class UpdateMessageSendFailed extends Update {
        public static final int CONSTRUCTOR = -1032335779;
        public Message message;
        public long oldMessageId;
        public Error error;
        public UpdateMessageSendFailed() {
        }
        public UpdateMessageSendFailed(Message message, long oldMessageId, Error error) { this.message = message; this.oldMessageId = oldMessageId; this.error = error; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class UpdateNewChat extends Update {
        public static final int CONSTRUCTOR = 2075757773;
        public Chat chat;
        public UpdateNewChat() {
        }
        public UpdateNewChat(Chat chat) { this.chat = chat; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class UpdateChatLastMessage extends Update {
        public static final int CONSTRUCTOR = -923244537;
        public long chatId;
        public Message lastMessage;
        public ChatPosition[] positions;
        public UpdateChatLastMessage() {
        }
        public UpdateChatLastMessage(long chatId, Message lastMessage, ChatPosition[] positions) { this.chatId = chatId; this.lastMessage = lastMessage; this.positions = positions; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class UpdateChatPosition extends Update {
        public static final int CONSTRUCTOR = -8979849;
        public long chatId;
        public ChatPosition position;
        public UpdateChatPosition() {
        }
        public UpdateChatPosition(long chatId, ChatPosition position) { this.chatId = chatId; this.position = position; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class UpdateChatHasProtectedContent extends Update {
        public static final int CONSTRUCTOR = 1800406811;
        public long chatId;
        public boolean hasProtectedContent;
        public UpdateChatHasProtectedContent() {
        }
        public UpdateChatHasProtectedContent(long chatId, boolean hasProtectedContent) { this.chatId = chatId; this.hasProtectedContent = hasProtectedContent; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class UpdateUser extends Update {
        public static final int CONSTRUCTOR = 1183394041;
        public User user;
        public UpdateUser() {
        }
        public UpdateUser(User user) { this.user = user; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class UpdateUserStatus extends Update {
        public static final int CONSTRUCTOR = 958468625;
        public long userId;
        public UserStatus status;
        public UpdateUserStatus() {
        }
        public UpdateUserStatus(long userId, UserStatus status) { this.userId = userId; this.status = status; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class UpdateBasicGroup extends Update {
        public static final int CONSTRUCTOR = -1003239581;
        public BasicGroup basicGroup;
        public UpdateBasicGroup() {
        }
        public UpdateBasicGroup(BasicGroup basicGroup) { this.basicGroup = basicGroup; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class UpdateSupergroup extends Update {
        public static final int CONSTRUCTOR = -76782300;
        public Supergroup supergroup;
        public UpdateSupergroup() {
        }
        public UpdateSupergroup(Supergroup supergroup) { this.supergroup = supergroup; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class UpdateSecretChat extends Update {
        public static final int CONSTRUCTOR = -1666903253;
        public SecretChat secretChat;
        public UpdateSecretChat() {
        }
        public UpdateSecretChat(SecretChat secretChat) { this.secretChat = secretChat; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class UpdateUserFullInfo extends Update {
        public static final int CONSTRUCTOR = -51197161;
        public long userId;
        public UserFullInfo userFullInfo;
        public UpdateUserFullInfo() {
        }
        public UpdateUserFullInfo(long userId, UserFullInfo userFullInfo) { this.userId = userId; this.userFullInfo = userFullInfo; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class UpdateBasicGroupFullInfo extends Update {
        public static final int CONSTRUCTOR = 1391881151;
        public long basicGroupId;
        public BasicGroupFullInfo basicGroupFullInfo;
        public UpdateBasicGroupFullInfo() {
        }
        public UpdateBasicGroupFullInfo(long basicGroupId, BasicGroupFullInfo basicGroupFullInfo) { this.basicGroupId = basicGroupId; this.basicGroupFullInfo = basicGroupFullInfo; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class UpdateSupergroupFullInfo extends Update {
        public static final int CONSTRUCTOR = 435539214;
        public long supergroupId;
        public SupergroupFullInfo supergroupFullInfo;
        public UpdateSupergroupFullInfo() {
        }
        public UpdateSupergroupFullInfo(long supergroupId, SupergroupFullInfo supergroupFullInfo) { this.supergroupId = supergroupId; this.supergroupFullInfo = supergroupFullInfo; }
        @Override public int getConstructor() { return CONSTRUCTOR; }
    }
}
