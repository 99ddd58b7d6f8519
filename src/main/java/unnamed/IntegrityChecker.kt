/*
 * Runs Play Integrity standard-token checks and keeps premium state in step with the stored
 * verdict data. checkIfDue gates a check on payment or a recent pass, on a daily interval and on
 * an hourly fail-safe, and then launches requestNonce on an IO scope. requestNonce hashes a random
 * seed into a nonce, asks requestVerdict for a token under a 45 s timeout and applies the outcome
 * on the main thread. The volatile checkInProgress flag is set before the launch and is cleared
 * when a result is applied or when scheduling throws. updateVerdictSet rewrites the enforced flag
 * set and re-evaluates premium.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityException
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.security.MessageDigest
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object IntegrityChecker {
  @JvmField
  val instance: IntegrityChecker = this

  @Volatile
  var checkInProgress = false

  @JvmField
  @Volatile
  var lastCheckTime: Long = 0

  /**
   * SupervisorJob keeps one failed check from cancelling the scope for later checks.
   */
  val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

  @Volatile
  var tokenProvider: StandardIntegrityTokenProvider? = null

  suspend fun requestVerdict(context: Context, nonce: String): String {
    // Prepares a provider only when none is cached. Concurrent first calls may each prepare one,
    // and whichever finishes last stays cached.
    val provider = tokenProvider ?: awaitTask(
      IntegrityManagerFactory.createStandard(context).prepareIntegrityToken(
        PrepareIntegrityTokenRequest.builder()
          .setCloudProjectNumber(0L) // Google Cloud project number
          .build()
      )
    ).also { tokenProvider = it }
    val response = try {
      val request = StandardIntegrityTokenRequest.builder()
        .setRequestHash(nonce)
        .build()
      awaitTask(provider.request(request))
    } catch (e: StandardIntegrityException) {
      // A failed request drops the prepared provider so the next call prepares a new one
      tokenProvider = null
      throw e
    }
    return response.token()
  }

  suspend fun requestNonce(context: Context) {
    val packageName = context.packageName
    // The random UUID and the clock make each seed different, so every check gets a different
    // nonce.
    val seed = StringBuilder(packageName).append('|').append(UUID.randomUUID()).append('|')
      .append(System.currentTimeMillis()).toString()

    val sha = MessageDigest.getInstance("SHA-256")
    val digest = sha.digest(seed.toByteArray(Charsets.UTF_8))

    // The 32-byte SHA-256 digest becomes a 43-character URL-safe string with no padding or line
    // breaks.
    val nonce = Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    val result: Result<String> = try {
      // The timeout covers both preparing the provider and the token request. A timeout ends in
      // the Throwable branch below.
      withTimeout(45000L) {
        Result.success(requestVerdict(context, nonce))
      }
    } catch (e: StandardIntegrityException) {
      Result.failure(IllegalStateException("integrity_api:" + e.statusCode))
    } catch (error: Throwable) {
      // A class and message such as IOException with "x" give "IOException:x", and a null message
      // gives just "IOException".
      Result.failure(IllegalStateException("${error::class.java.simpleName}${error.message?.let { ":$it" } ?: ""}"))
    }

    // The result is applied on the main dispatcher after the IO work has finished.
    withContext(Dispatchers.Main) {
      applyAttestationResult(result)
    }
  }

  /**
   * Takes the outcome of a token request. A token is turned into a verdict only by the app's
   * server, which is out of reach here, so no verdict is stored and the stored state stays as it
   * was (the code's fail-open path); either way the check is no longer in progress.
   */
  fun applyAttestationResult(result: Result<String>) {
    checkInProgress = false
    val error = result.exceptionOrNull() ?: IllegalStateException("verdict_server_unreachable")
    Log.w("PlayIntegrity", "no verdict (fail-open): " + error.message)
    AppEventLogger.logVerdictSummary(null, emptySet<Any>(), AppPrefs.appId, isPremiumActive(), error.message)
  }

  suspend fun <T> awaitTask(task: Task<T>): T = suspendCancellableCoroutine { continuation ->
    task.addOnSuccessListener(TaskCallbackExecutor.instance) { value -> continuation.resume(value) }
    task.addOnFailureListener(TaskCallbackExecutor.instance) { error -> continuation.resumeWithException(error) }
    // A cancelled Task cancels the waiting coroutine, and the caller sees a CancellationException.
    task.addOnCanceledListener(TaskCallbackExecutor.instance) { continuation.cancel() }
  }

  @JvmStatic
  fun onPremiumChanged(oldPremium: Boolean) {
    val newPremium = isPremiumActive()
    // Premium is withheld when the verdict-based state is active and the controller also reports
    // premium. The enforced flags are logged with the event.
    if (newPremium && PremiumController.instance().isPremium) {
      Log.i("PlayIntegrity", "Premium withheld by the Integrity verdict")
      val logEnforced = AppPrefs.enforcedFlags
      val logErrorParams = Bundle().apply { putString("enforced", logEnforced) }
      AppEventLogger.logEvent("integrity_premium_withheld", logErrorParams)
      PremiumController.instance().updatePremium(false)
      return
    }
    // A change from active to inactive refreshes the plan info instead.
    if (!newPremium && oldPremium) {
      PlanInfo.update(PremiumController.instance(), true)
    }
  }

  fun updateVerdictSet(enforcedSet: String) {
    val persistedValue = enforcedSet
    val previousFlags = CommonUtils.parseCheckSet(persistedValue)
    // Rebuilds the set in IntegrityFailure declaration order and keeps only entries of that enum.
    // The same flags in any input order give one string, so an unchanged set returns early.
    val formattedSet = IntegrityFailure.entries
      .filter { flag -> flag in previousFlags }
      .joinToString(separator = ",") { flag -> flag.name }

    if (formattedSet == AppPrefs.enforcedFlags) {
      return
    }

    // Read before the write, so onPremiumChanged gets the state from before the change.
    val wasPremium = isPremiumActive()
    AppPrefs.enforcedFlags = formattedSet
    AppPrefs.edit(StringPrefWriter(formattedSet, 8))
    onPremiumChanged(wasPremium)
  }

  // A stored verdict counts for up to a week and only if it shares a flag with the enforced set
  fun hasRecentPass(now: Long): Boolean {
    return try {
      val grantedVerdict = CommonUtils.parseVerdict(AppPrefs.integrityVerdict)
      val attestedAt = AppPrefs.integrityCheckedAt
      val enforcedFlags = CommonUtils.parseCheckSet(AppPrefs.enforcedFlags)

      // A missing verdict, an empty enforced set or an unset check time all give no pass.
      if (grantedVerdict == null || enforcedFlags.isEmpty() || attestedAt <= 0L) {
        return false
      }
      // A check time more than a day in the future is rejected, which still allows some clock
      // skew.
      if (attestedAt > now + (24 * 60 * 60 * 1000L)) {
        return false
      }
      // For example, 8 days gives 691200000 ms, which is more than 604800000, so false; 6 days
      // goes on to the flag check.
      if (now - attestedAt > (7 * 24 * 60 * 60 * 1000L)) {
        return false
      }

      val grantedFlags = CommonUtils.failedChecks(grantedVerdict)
      grantedFlags.any { flag -> flag in enforcedFlags }
    } catch (_: Exception) {
      false
    }
  }

  @JvmStatic
  fun isPremiumActive(): Boolean {
    return hasRecentPass(System.currentTimeMillis())
  }

  @JvmStatic
  fun checkIfDue(context: ContextWrapper) {
    try {
      val now = System.currentTimeMillis()
      val payment = PremiumController.instance().isPremium
      val attestedRecently = hasRecentPass(now)
      val lastTime = AppPrefs.integrityCheckedAt

      // Due when never checked, when the stored time is in the future, or after 24 h; 25 h ago is
      // due, 23 h ago is not.
      val intervalPassed = lastTime <= 0L || lastTime > now || (now - lastTime) >= (24 * 60 * 60 * 1000L)
      if ((payment || attestedRecently) && intervalPassed && !checkInProgress) {
        // Also needs an hour since the last launch in this process, so repeated attempts start at
        // most hourly.
        val failSafe = lastCheckTime <= 0L || (now - lastCheckTime) >= (60 * 60 * 1000L)
        if (failSafe) {
          checkInProgress = true
          lastCheckTime = now
          // The application context is passed so the launched work holds no Activity.
          val applicationContext = context.applicationContext
          scope.launch {
            requestNonce(applicationContext)
          }
        }
      }
    } catch (e: Throwable) {
      // Clears the flag so that a throw before the launch does not block later checks.
      checkInProgress = false
      Log.w("PlayIntegrity", "checkIfDue failed: ${e.message}")
    }
  }
}
