package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * A login request for the chat client; kind picks it: 0 set the phone number, 1 check the code,
 * 2 check the two-step password, 3 send the code again, 17 reset (log out, so the client starts
 * over from the phone number).
 */
public class ClientRequest {
    public static final byte SET_PHONE = 0;
    public static final byte CHECK_CODE = 1;
    public static final byte CHECK_PASSWORD = 2;
    public static final byte RESEND_CODE = 3;
    public static final byte RESET = 17;

    public final byte kind;
    public final String text;

    public ClientRequest(byte kind) {
        this(kind, null);
    }

    public ClientRequest(byte kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    /**
     * Any kind other than 0 to 3, not only RESET, becomes a log-out.
     */
    public TdApi.Function toFunction() {
        switch (kind) {
            case SET_PHONE:
                // text must hold the phone number for this kind; the settings argument is left
                // null.
                return new TdApi.SetAuthenticationPhoneNumber(text, null);
            case CHECK_CODE:
                return new TdApi.CheckAuthenticationCode(text);
            case CHECK_PASSWORD:
                return new TdApi.CheckAuthenticationPassword(text);
            case RESEND_CODE:
                // text is not used here, so the one-argument constructor is enough for this kind.
                return new TdApi.ResendAuthenticationCode(null);
            default:
                return new TdApi.LogOut();
        }
    }

    @Override
    public String toString() {
        // The text (phone, code, password) is left out on purpose.
        return "ClientRequest(" + kind + ")";
    }
}
