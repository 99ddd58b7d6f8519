package unnamed;

import android.util.Log;

public final class PrivacyOptionsLogger implements k70 {

   @Override
   public final void a(du0 error) {
      // A null error logs nothing.
      if (error != null) {
         Log.w("RewardedAds", "privacy options: " + (int) error.a + " " + (String) error.b);
      }
   }
}
