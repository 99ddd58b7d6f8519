package unnamed;

import android.content.Intent;

/**
 * An activity result: the result code and the returned data.
 */
public final class ActivityResultData {
    public final int resultCode;
    public final Intent data;

    /**
     * No check is made: data is stored as given, null included.
     */
    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
