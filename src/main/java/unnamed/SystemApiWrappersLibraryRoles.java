// Kept out of the build: the library roles of SystemApiWrappers (ad topics, the sandbox client name,
// loudness codec control, MediaCodec surfaces, StaticLayout), moved here unchanged; the
// ApplicationStartInfo wrappers that SharedUtils.logProcessStartReason calls stay in SystemApiWrappers.java.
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
 * Each method makes a single call on an Android platform object and returns its result, so callers
 * reach these types only through this class.
 */
abstract class SystemApiWrappersLibraryRoles {
    public static EncryptedTopic asEncryptedTopic(Object obj) {
        // Plain cast: an argument that is not an EncryptedTopic throws ClassCastException, while
        // null passes through.
        return (EncryptedTopic) obj;
    }

    public static LoudnessCodecController createLoudnessController(int i, LoudnessListener loudnessListener) {
        // The int goes to LoudnessCodecController.create as the audio session id, and the
        // listener's callbacks are delivered through DirectExecutor.INSTANCE.
        return LoudnessCodecController.create(i, DirectExecutor.INSTANCE, loudnessListener);
    }

    public static String getTopicKeyIdentifier(EncryptedTopic encryptedTopic) {
        return encryptedTopic.getKeyIdentifier();
    }

    public static String getClientPackageName(SdkSandboxController sdkSandboxController) {
        // Package name of the client app that loaded this sandboxed SDK.
        return sdkSandboxController.getClientPackageName();
    }

    public static List getEncryptedTopics(GetTopicsResponse getTopicsResponse) {
        return getTopicsResponse.getEncryptedTopics();
    }

    public static void closeLoudnessController(LoudnessCodecController loudnessCodecController) {
        // Frees the controller; it should not be used after this call.
        loudnessCodecController.close();
    }

    public static void removeCodecFromController(LoudnessCodecController loudnessCodecController, MediaCodec mediaCodec) {
        loudnessCodecController.removeMediaCodec(mediaCodec);
    }

    public static void detachCodecSurface(MediaCodec mediaCodec) {
        mediaCodec.detachOutputSurface();
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        // Passing false makes line width come from glyph advances rather than drawn glyph bounds.
        builder.setUseBoundsForWidth(false);
    }

    public static boolean addCodecToController(LoudnessCodecController loudnessCodecController, MediaCodec mediaCodec) {
        // The boolean is the platform's answer to whether the codec was added.
        return loudnessCodecController.addMediaCodec(mediaCodec);
    }

    public static byte[] getEncryptedTopicBytes(EncryptedTopic encryptedTopic) {
        // Ciphertext bytes of the topic, which are read together with getEncapsulatedKeyBytes and
        // getTopicKeyIdentifier.
        return encryptedTopic.getEncryptedTopic();
    }

    public static void detachCodecOutput(MediaCodec mediaCodec) {
        mediaCodec.detachOutputSurface();
    }

    public static byte[] getEncapsulatedKeyBytes(EncryptedTopic encryptedTopic) {
        return encryptedTopic.getEncapsulatedKey();
    }
}
