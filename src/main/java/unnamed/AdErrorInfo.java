/*
 * Holds an ad error's code and message and packs both into a new Bundle under the keys "code" and
 * "message".
 */
package unnamed;

import android.os.Bundle;

public final class AdErrorInfo {
    public final int code;
    public final String message;

    public AdErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Bundle toParcelable() {
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        bundle.putString("message", message);
        return bundle;
    }
}
