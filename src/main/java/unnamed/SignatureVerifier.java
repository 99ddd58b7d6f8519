package unnamed;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

/**
 * Purchase signature check (Play's RSA/SHA1 signature over the purchase JSON), the small
 * null-safe checks the shrunk code routes through here, and the About screen's colour scheme and
 * rate icon that it reads from here.
 */
public final class SignatureVerifier {
    // The app's Base64 Play licence key. It is not part of these sources, so until one is set no
    // purchase signature verifies and no purchase counts.
    public static String publicKeyBase64 = "";

    private SignatureVerifier() {
    }

    /** True only when the signature over the JSON verifies against the licence key. */
    public static boolean verify(String signedData, String signature) throws Exception {
        // TextUtils.isEmpty treats null as empty, so a missing value returns false here instead of
        // throwing.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature) || TextUtils.isEmpty(publicKeyBase64)) {
            Log.w("PlayPurchases", "purchase verification failed: missing data, signature or key");
            return false;
        }
        byte[] keyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT);
        // The key must be an X.509 encoding; bad Base64 or a malformed key throws out of verify
        // and does not return false.
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(key);
        // The signature covers these exact UTF-8 bytes, so the JSON must be passed exactly as it
        // was received, unaltered.
        verifier.update(signedData.getBytes("UTF-8"));
        // A signature that is not valid Base64 throws here rather than returning false.
        return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean matches(String a, String b) {
        return Intrinsics.areEqual(a, b);
    }

    /** A remembered key hash against the current one. */
    public static boolean matches(Object value, int hash) {
        // The hash is boxed, so it matches only an Integer of the same value; a Long or other
        // number never matches.
        return Intrinsics.areEqual(value, Integer.valueOf(hash));
    }

    /** The current Material colour scheme as the About screen reads it. */
    public static Theme colorScheme(CallContext s) {
        return (Theme) s.consume(ThemeLocals.THEME);
    }

    /** material-icons' Icons.Filled.Star (the rate row's icon). */
    public static ImageVector rateIcon() {
        return CommonHelpers.starIcon();
    }

    /** Reports a lateinit property read before it was set (throws). */
    public static void throwUninitialized(String propertyName) {
        // This never returns normally, so code after the call is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
