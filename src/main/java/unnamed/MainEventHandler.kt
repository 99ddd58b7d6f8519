/*
 * Reacts to values emitted by flows, with kind picking the branch and handler naming the activity
 * it acts on. Kind 3 turns login results into a toast or a move to MainActivity, kind 4 passes
 * main-screen effects to handleMainEvent, and any other kind does nothing here. handleMainEvent
 * maps each effect to one action: a permission request, a message, a rewarded ad, the
 * privacy-options form, battery-optimization settings, or an in-app update restart. Singleton
 * effects are matched by equality and ShowMessage by type, and an unmatched effect throws
 * NoWhenBranchMatchedException.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.util.Log
import android.widget.Toast
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.teldaria.app.t_forwarder2.R
import com.teldaria.app.t_forwarder2.activity.LoginActivity
import com.teldaria.app.t_forwarder2.activity.MainActivity
import kotlinx.coroutines.flow.FlowCollector

// Collector shared by several flows; [kind] selects the reaction and [handler] is its target.
class MainEventHandler(
    val handler: Any?,
    val kind: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            3 -> {
                val loginActivity = handler as LoginActivity
                // Any other LoginResult subtype throws instead of being ignored.
                when (val result = value as LoginResult) {
                    is LoginError -> Toast.makeText(loginActivity, result.message, Toast.LENGTH_LONG).show()
                    is LoginSuccess -> {
                        val demo = result.demo
                        // The isFinishing check keeps a success that arrives while the login
                        // screen is closing from storing demo mode and starting MainActivity
                        // again.
                        if (!loginActivity.isFinishing) {
                            AppUtils.settings().demoMode = demo
                            val mainIntent = Intent(loginActivity, MainActivity::class.java)
                            mainIntent.putExtra("demo", demo)
                            loginActivity.startActivity(mainIntent)
                            loginActivity.finish()
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            4 -> {
                val mainActivity = handler as MainActivity
                handleMainEvent(mainActivity, value as MainEffect)
            }
            // The library kinds are kept in MainEventHandlerRoles.kt, out of the build.
        }
    }

    private fun handleMainEvent(mainActivity: MainActivity, event: MainEffect) {
        when {
            event == NotificationPermissionRequested -> {
                // POST_NOTIFICATIONS is a runtime permission from API 33; below that level the
                // view model continues straight away.
                if (Build.VERSION.SDK_INT >= 33) {
                    mainActivity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                } else {
                    mainActivity.mainViewModel.continueAfterPermission()
                }
            }
            event is ShowMessage -> mainActivity.showMessage(event.message)
            event == ActionRequested -> mainActivity.handleAction()
            event == ShowRewardedAd -> {
                val safeMainActivity = MainActivityTask(mainActivity, 3)
                val ad = BonusAdManager.loadedAd
                // No loaded ad: the user is told, and a load is started for a later tap.
                if (ad == null) {
                    mainActivity.showMessage(mainActivity.getString(R.string.bonus_ad_not_ready))
                    BonusAdManager.load(mainActivity)
                } else {
                    // The slot and the ready flag are cleared before showing, so the same ad
                    // object is not shown twice.
                    BonusAdManager.loadedAd = null
                    BonusAdManager.adReady.updateState(null, false)
                    ad.callbackHolder.contentCallback = BonusAdContentCallback(mainActivity)
                    ad.show(mainActivity, CallbackAdapter(safeMainActivity, 19))
                }
            }
            event == PrivacyOptionsRequested -> {
                // Early exits report through this logger callback by posting DismissNotifier with
                // codes 0 to 3; a shown form gets it as its own callback.
                val callback = PrivacyOptionsLogger()
                val formLoader =
                    (ConsentComponents.from(mainActivity).formLoaderProvider as LazyValue).get() as ConsentFormLoader
                MainThread.check()
                val consentInfo =
                    (ConsentComponents.from(mainActivity).consentInfoProvider as LazyValue).get() as ConsentInfo?
                if (consentInfo == null) {
                    MainThread.handler.post(DismissNotifier(callback, 0))
                } else if (consentInfo.formCache.formRef.get() != null || consentInfo.privacyOptionsRequirementStatus() == 2) {
                    if (consentInfo.privacyOptionsRequirementStatus() == 2) {
                        MainThread.handler.post(DismissNotifier(callback, 2))
                    } else {
                        val consentForm = formLoader.formReference.get() as ConsentForm?
                        if (consentForm == null) {
                            MainThread.handler.post(DismissNotifier(callback, 3))
                        } else {
                            consentForm.show(mainActivity, callback)
                            formLoader.executor.execute(ConsentTask(formLoader, 14))
                        }
                    }
                } else {
                    // Neither condition holds: code 1 is posted first, and then a retry of the
                    // consent update may start.
                    MainThread.handler.post(DismissNotifier(callback, 1))
                    if (consentInfo.consentInfoUpdateHasBeenCalled()) {
                        // A retry is launched only when the update was called earlier and no retry
                        // is in progress; it runs ConsentRequestTask on the background executor
                        // and returns before the warning.
                        val inProgress = synchronized(consentInfo.lock) { consentInfo.retryRequestIsInProgress }
                        if (!inProgress) {
                            synchronized(consentInfo.lock) {
                                consentInfo.retryRequestIsInProgress = true
                            }
                            val components = consentInfo.component
                            components.backgroundExecutor.execute(
                                ConsentRequestTask(
                                    components,
                                    mainActivity,
                                    consentInfo.requestParameters,
                                    RetrySuccessListener(consentInfo, 10),
                                    RetryFailureListener(consentInfo, 13),
                                    10,
                                    false
                                )
                            )
                            return
                        }
                    }
                    // Reached when no retry starts; the log shows which of the two conditions held
                    // it back.
                    val updateCalled = consentInfo.consentInfoUpdateHasBeenCalled()
                    val retryInProgress = synchronized(consentInfo.lock) { consentInfo.retryRequestIsInProgress }
                    Log.w(
                        "UserMessagingPlatform",
                        "Retry request is not executed. consentInfoUpdateHasBeenCalled=$updateCalled, retryRequestIsInProgress=$retryInProgress"
                    )
                }
            }
            event == BatteryOptimizationRequested -> {
                // Every intent carries this package URI except the optimization list, which is
                // sent without data.
                val uri = Uri.parse("package:${mainActivity.packageName}")
                val appDetails = Pair("app_details", Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri))
                val powerManager = mainActivity.getSystemService("power") as? PowerManager
                // Treated as already ignoring when the state can't be read.
                var isIgnoring = true
                if (powerManager != null) {
                    try {
                        isIgnoring = powerManager.isIgnoringBatteryOptimizations(mainActivity.packageName)
                    } catch (e: Exception) {
                    }
                }
                // If the app is already ignoring optimizations, only app details is offered;
                // otherwise the request dialog, the optimization list and app details are tried in
                // that order.
                val intentCandidates = if (isIgnoring) {
                    listOf(appDetails)
                } else {
                    listOf(
                        Pair("request_dialog", Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", uri)),
                        Pair("optimization_list", Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")),
                        appDetails
                    )
                }
                for (candidate in intentCandidates) {
                    val label = candidate.first
                    val intent = candidate.second
                    try {
                        // The label is set before launch, so after a launch that succeeds it names
                        // the screen opened; a launch that throws moves on to the next candidate.
                        mainActivity.lastLaunchStage = label
                        mainActivity.batterySettingsLauncher.launch(intent)
                        return
                    } catch (e: Exception) {
                        // try next
                    }
                }
                // Logged only when every candidate threw.
                AppEventLogger.logEvent("no_settings", null, null, null, 14)
            }
            event == RestartRequested -> {
                val inAppUpdateHolder = mainActivity.inAppUpdateHolder
                // Records action code 106 both in SessionTracker and through a background
                // TrackedAction before logging the click.
                SessionTracker.lastActionCode = 106
                val trackedAction = TrackedAction(106)
                BackgroundRunner.launch(TrackerBlock(trackedAction, null, 1))
                AppEventLogger.logAction(-1, -1, "restart_clicked")
                val updateChecker = inAppUpdateHolder.updateManager.value as UpdateChecker
                val updateService = updateChecker.service
                val packageName = updateChecker.context.packageName
                val connection = updateService.connection
                // No service connection: the error is logged and a failed task with
                // ERROR_PLAY_STORE_NOT_FOUND is built, and no update request is sent.
                if (connection == null) {
                    val logger = AppUpdateService.logger
                    val args = arrayOf<Any>(UpdateChecker.ERROR_PLAY_STORE_NOT_FOUND)
                    // isLoggable guards the formatting, so nothing is built when the PlayCore tag
                    // is off at ERROR.
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore", PlayLogger.format(logger.prefix, "onError(%d)", args))
                    }
                    Tasks.forException<Any?>(UpdateException(UpdateChecker.ERROR_PLAY_STORE_NOT_FOUND))
                } else {
                    AppUpdateService.logger.info("completeUpdate(%s)", packageName)
                    val source = TaskCompletionSource<Any?>()
                    // The request task holds the service and the package name, and is itself
                    // wrapped in a second UpdateRequestTask posted to the connection's handler;
                    // source fills both of the source arguments.
                    val request = UpdateRequestTask(updateService, source, source, packageName, 1)
                    connection.handler().post(UpdateRequestTask(connection, source, source, request, 2))
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
