/*
 * Runs one of five MainActivity actions picked by the action byte. Action 0 opens an email chooser
 * prefilled with device, plan and message-quota details. Action 1 asks billing to restore
 * purchases, and action 2 posts a MainActivityUiTask to the UI thread. Action 3 grants a
 * rewarded-ad bonus through AdQuota and Prefs, and any other value hands off to
 * ForwardingUtils.launchFrom. Cases 0 and 3 read or write the Prefs counters while holding the
 * AdQuota.INSTANCE lock, and every case returns Unit.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import kotlin.Unit;

import com.teldaria.app.t_forwarder2.App;
import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.TDService;
import com.teldaria.app.t_forwarder2.activity.MainActivity;

public final class MainActivityTask implements NullaryFunction {
   public final byte action;
   public final MainActivity activity;

   public MainActivityTask(MainActivity activity, byte action) {
      super();
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Shared by case 0, as today's message count, and by case 3, as the reward granted; if it
      // stays 0 there is nothing to report.
      int amount = 0;
      switch(this.action) {
      case 0: {
         Context context = this.activity;
         Analytics.logEvent("contact_support_clicked");
         StringBuilder builder = new StringBuilder("")
               .append("Android: " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + "), "
               + Build.MANUFACTURER + " " + Build.MODEL).append('\n');
         StringBuilder premiumLine = new StringBuilder("Premium: ");
         StringBuilder planLine = premiumLine.append(AppAccess.getInstance().isPremium).append(", plan: ");
         // A null plan is written as "-".
         String plan = Prefs.plan;
         StringBuilder withPlan = builder.append(planLine.append(plan == null ? "-" : plan).toString())
               .append('\n');
         StringBuilder messagesLine = new StringBuilder("Messages today: ");
         AppAccess.getInstance();
         AdQuota quota = AdQuota.INSTANCE;
         long now = System.currentTimeMillis();
         // The day check and the counter read happen together under the same AdQuota lock that
         // case 3 holds while it updates those counters.
         synchronized (quota) {
            // the stored counter only counts while the day has not rolled over
            if (!AdQuota.isDayOver(now)) {
               amount = Prefs.messagesToday;
            }
         }
         StringBuilder countsLine = messagesLine.append(amount).append(", left: ");
         AppAccess.getInstance();
         String body = withPlan.append(countsLine.append(App.getMessagesLeft()).toString()).append('\n')
               .append("Forwarding running: " + ForwardingUtils.isRunning(context)).append('\n').toString();
         // SENDTO with a bare mailto: URI limits the chooser to apps that handle email.
         Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
         intent.putExtra("android.intent.extra.EMAIL", new String[]{""});
         intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.support_email_subject));
         intent.putExtra("android.intent.extra.TEXT", body);
         try {
            // If no app can take the intent, ActivityNotFoundException is caught and a long toast
            // is shown instead.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.contact_support)));
         } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "", Toast.LENGTH_LONG).show();
         }
         return Unit.INSTANCE;
      }
      case 1: {
         // MainActivity is used here as a BillingActivity, so restorePurchases runs on this same
         // activity.
         BillingActivity billing = this.activity;
         Analytics.logEvent("restore_purchase_clicked");
         billing.restorePurchases(true);
         return Unit.INSTANCE;
      }
      case 2: {
         MainActivity activity = this.activity;
         // runOnUiThread runs the task on the main thread, at once if the caller is already there
         // and otherwise queued.
         activity.runOnUiThread(new MainActivityUiTask(activity, (byte) 1));
         return Unit.INSTANCE;
      }
      case 3: {
         Unit unit = Unit.INSTANCE;
         MainActivity activity = this.activity;
         AdQuota quota = AdQuota.INSTANCE;
         long now = System.currentTimeMillis();
         int adNumber;
         synchronized (quota) {
            // The number of this ad is taken before any grant: with 2 ads already counted today,
            // adNumber is 3.
            adNumber = AdQuota.adsWatchedToday(now) + 1;
         }
         long rewardTime = System.currentTimeMillis();
         synchronized (quota) {
            // The reward is granted only if the next ad is available at rewardTime; otherwise
            // amount stays 0 and no counter below changes.
            if (quota.nextAdAvailableAt(rewardTime) <= rewardTime) {
               amount = quota.rewardFor(rewardTime);
               // The first ad of a day restarts the day window at rewardTime and sets the count to
               // 1; later ads add one to the stored count.
               if (AdQuota.adsWatchedToday(rewardTime) == 0) {
                  Prefs.adDayStart = rewardTime;
                  Prefs.update(new LongPrefUpdate(rewardTime, (byte) 13));
                  Prefs.adsWatched = 1;
                  Prefs.update(new IntPrefUpdate(1, (byte) 13));
               } else {
                  int adsWatched = ++Prefs.adsWatched;
                  Prefs.update(new IntPrefUpdate(adsWatched, (byte) 13));
               }
               Prefs.lastAdTime = rewardTime;
               Prefs.update(new LongPrefUpdate(rewardTime, (byte) 10));
               // The new bonus adds this reward to the bonus still valid at rewardTime: 5 valid
               // messages plus a reward of 3 stores 8.
               int bonus = Prefs.bonusMessages = quota.bonusMessages(rewardTime) + amount;
               Prefs.update(new IntPrefUpdate(bonus, (byte) 10));
               // bonus messages stay valid for 48 hours
               long expiry = Prefs.bonusExpiry = rewardTime + 172800000L;
               // Each grant sets the expiry from rewardTime, so the whole balance, earlier bonus
               // included, now lapses together at the new expiry.
               Prefs.update(new LongPrefUpdate(expiry, (byte) 12));
            }
         }
         // Analytics, the user message and the forwarding restart happen only when a reward was
         // granted.
         if (amount != 0) {
            int bonusMessages = quota.bonusMessages(System.currentTimeMillis());
            int adsLeft = quota.adsLeftToday(System.currentTimeMillis());
            Bundle bundle = new Bundle();
            bundle.putInt("bonus_messages", bonusMessages);
            bundle.putInt("ads_left_today", adsLeft);
            bundle.putInt("reward", amount);
            bundle.putInt("ad_number", adNumber);
            Analytics.logEventWithParams("rewarded_ad_completed", bundle);
            AppAccess.getInstance().refresh();
            String message = activity.getString(R.string.bonus_ad_granted, Integer.valueOf(amount));
            activity.showMessage(message);
            // Forwarding is restarted only when the service was stopped by the limit and is not
            // running now; a stop for any other reason is left alone.
            if (TDService.stoppedByLimit && !ForwardingUtils.isRunning(activity)) {
               ForwardingUtils.startForwarding(activity);
            }
         }
         return unit;
      }
      default: {
         MainActivity activity = this.activity;
         ForwardingUtils.launchFrom(activity);
         return Unit.INSTANCE;
      }
      }
   }
}
