package unnamed;

import android.util.Log;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

/**
 * Answer handler for requests whose result only matters for logging. Kind 16 (GetMe) also saves
 * the account's phone and user id when none is saved yet.
 */
public class ResultLogger implements Client.ResultHandler {
    public final byte kind;

    public ResultLogger(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(TdApi.Object object) {
        if (object instanceof TdApi.Error) {
            // Errors are only logged with the request's kind; nothing is retried.
            Log.w("TDHelper", "request " + kind + " failed: " + ((TdApi.Error) object).message);
            return;
        }
        if (kind == 16 && object instanceof TdApi.User) {
            TdApi.User me = (TdApi.User) object;
            // A saved phone is never replaced. Phone and user id are stored together, and only
            // when the answer has a phone.
            if (AppPrefs.phoneNumber().trim().isEmpty() && me.phoneNumber != null) {
                AppPrefs.phone = me.phoneNumber;
                AppPrefs.userId = me.id;
                AppPrefs.save(null);
            }
        }
    }
}
