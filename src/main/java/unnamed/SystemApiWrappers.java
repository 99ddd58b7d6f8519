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

/**
 * Thin static wrappers around newer platform calls, so callers reach these APIs through one class;
 * each method forwards its argument unchanged and adds no null checks.
 */
public abstract class SystemApiWrappers {
    public static int getProcessId(ApplicationStartInfo applicationStartInfo) {
        return applicationStartInfo.getPid();
    }

    public static EncryptedTopic asEncryptedTopic(Object obj) {
        return (EncryptedTopic) obj;
    }

    /**
     * Unchecked cast: a non-null argument of another type throws ClassCastException here rather
     * than at the later use.
     */
    public static ApplicationStartInfo asApplicationStartInfo(Object obj) {
        return (ApplicationStartInfo) obj;
    }

    public static Intent getStartIntent(ApplicationStartInfo applicationStartInfo) {
        return applicationStartInfo.getIntent();
    }

    /**
     * Listener callbacks run on DirectExecutor, so they fire on whatever thread the controller
     * delivers them on; the listener must not block.
     */
    public static LoudnessCodecController createLoudnessController(int i, LoudnessListener loudnessListener) {
        return LoudnessCodecController.create(i, DirectExecutor.INSTANCE, loudnessListener);
    }

    public static String getTopicKeyIdentifier(EncryptedTopic encryptedTopic) {
        return encryptedTopic.getKeyIdentifier();
    }

    public static String getClientPackageName(SdkSandboxController sdkSandboxController) {
        return sdkSandboxController.getClientPackageName();
    }

    public static List getEncryptedTopics(GetTopicsResponse getTopicsResponse) {
        return getTopicsResponse.getEncryptedTopics();
    }

    public static List getHistoricalStartReasons(ActivityManager activityManager) {
        // Asks for at most one record, so the list holds only the most recent start reason.
        return activityManager.getHistoricalProcessStartReasons(1);
    }

    public static void closeLoudnessController(LoudnessCodecController loudnessCodecController) {
        loudnessCodecController.close();
    }

    public static void removeCodecFromController(LoudnessCodecController loudnessCodecController, MediaCodec mediaCodec) {
        loudnessCodecController.removeMediaCodec(mediaCodec);
    }

    /**
     * Both detach wrappers make the same call; either one can be used.
     */
    public static void detachCodecSurface(MediaCodec mediaCodec) {
        mediaCodec.detachOutputSurface();
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        // Passing false keeps width measured from advances instead of glyph bounds.
        builder.setUseBoundsForWidth(false);
    }

    public static boolean addCodecToController(LoudnessCodecController loudnessCodecController, MediaCodec mediaCodec) {
        return loudnessCodecController.addMediaCodec(mediaCodec);
    }

    public static byte[] getEncryptedTopicBytes(EncryptedTopic encryptedTopic) {
        return encryptedTopic.getEncryptedTopic();
    }

    public static int getStartReason(ApplicationStartInfo applicationStartInfo) {
        return applicationStartInfo.getReason();
    }

    public static void detachCodecOutput(MediaCodec mediaCodec) {
        mediaCodec.detachOutputSurface();
    }

    public static byte[] getEncapsulatedKeyBytes(EncryptedTopic encryptedTopic) {
        return encryptedTopic.getEncapsulatedKey();
    }
}
