// The main screen's one-off events, one type each: MainActivityViewModel raises them (sendEffect) and
// MainEventHandler kind 4 carries them out on MainActivity. Tab switches (OpenPaywall, OpenPremium, OpenSourceList, OpenSettings)
// go back to the view model on the way (view_model/EffectFlow.kt, mainEvents).
package unnamed

/** A start asks for the notification permission (API 33+); its answer goes on with continueAfterPermission. */
object NotificationPermissionRequested : MainEffect

/** MainActivity.handleAction; nothing in the sources raises it. */
object ActionRequested : MainEffect

/** The consent SDK's privacy-options form; nothing in the sources raises it. */
object PrivacyOptionsRequested : MainEffect

/** Completes a downloaded in-app update; nothing in the sources raises it (MainUiState.updateReady is never set). */
object RestartRequested : MainEffect

/** A rewarded ad for bonus messages (requestRewardedAd). */
object ShowRewardedAd : MainEffect

/**
 * The battery prompt's confirm: BatteryPromptConfirm hides the prompt (state bit 27, showBatteryPrompt) and raises it, and
 * the screen opens the battery-optimisation settings. The zero-stop survey itself shows from the state.
 */
object BatteryOptimizationRequested : MainEffect
