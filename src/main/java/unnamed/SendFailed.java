/*
 * Failed forward outcome carrying the TDLib error reported for it.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class SendFailed implements SendOutcome {
    public final TdApi.Error error;

    public SendFailed(TdApi.Error error) {
        this.error = error;
    }
}
