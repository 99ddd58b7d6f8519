/*
 * Logs the error code and message as a warning when the consent form is dismissed with an error; a
 * null error logs nothing.
 */
package unnamed;

import android.util.Log;

public final class PrivacyOptionsLogger implements OnConsentFormDismissedListener {

   @Override
   public final void onConsentFormDismissed(FormError error) {
      if (error != null) {
         Log.w("RewardedAds", "privacy options: " + error.errorCode + " " + error.message);
      }
   }
}
