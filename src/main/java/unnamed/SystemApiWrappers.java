/*
 * Static one-line wrappers over ApplicationStartInfo and ActivityManager calls, each returning the
 * platform's result unchanged.
 */
package unnamed;

import android.adservices.topics.EncryptedTopic;
import android.adservices.topics.GetTopicsResponse;
import android.app.ActivityManager;
import android.app.ApplicationStartInfo;
import android.app.sdksandbox.sdkprovider.SdkSandboxController;
import android.content.Intent;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.text.StaticLayout;

import java.util.List;

public abstract class SystemApiWrappers {
    public static int getProcessId(ApplicationStartInfo applicationStartInfo) {
        return applicationStartInfo.getPid();
    }

    /**
     * Throws ClassCastException when obj is not an ApplicationStartInfo.
     */
    public static ApplicationStartInfo asApplicationStartInfo(Object obj) {
        return (ApplicationStartInfo) obj;
    }

    public static Intent getStartIntent(ApplicationStartInfo applicationStartInfo) {
        return applicationStartInfo.getIntent();
    }

    public static List getHistoricalStartReasons(ActivityManager activityManager) {
        // The argument 1 is the maximum number of records requested, so the list holds at most one
        // record.
        return activityManager.getHistoricalProcessStartReasons(1);
    }

    public static int getStartReason(ApplicationStartInfo applicationStartInfo) {
        return applicationStartInfo.getReason();
    }
}
