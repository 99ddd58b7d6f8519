package com.teldaria.app.t_forwarder2.view_model

import androidx.compose.ui.focus.FocusManager
import java.util.function.Consumer
import unnamed.Updated
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import unnamed.MainEffect
import unnamed.NavigateTo
import unnamed.OpenPaywall
import unnamed.OpenPremium
import unnamed.OpenSettings
import unnamed.OpenSourceList
import unnamed.ScreenNames

/**
 * The view model's one-off effects as a flow: while it is collected, the collector is the screen
 * that carries them out (effects sent before that wait for it).
 */
fun <E> effectFlow(viewModel: MviViewModel<*, *, E>): Flow<E> = callbackFlow {
    // trySend does not suspend, so the listener, run on the main thread, never waits for the
    // collector.
    val listener = Consumer<E> { trySend(it) }
    viewModel.setEffectListener(listener)
    // Only this listener is removed; a collector that started later keeps its own.
    awaitClose { viewModel.clearEffectListener(listener) }
}

/**
 * The main screen's events for MainEventHandler kind 4. A tab switch goes back to the view model as
 * NavigateTo instead: OpenPaywall and OpenPremium open the premium tab, OpenSourceList and
 * OpenSettings the forwarding tab.
 */
fun mainEvents(viewModel: MainActivityViewModel): Flow<MainEffect> = effectFlow(viewModel).filter { event ->
    val tab = when (event) {
        OpenPaywall.INSTANCE, OpenPremium.INSTANCE -> ScreenNames.PREMIUM
        OpenSourceList.INSTANCE, OpenSettings.INSTANCE -> ScreenNames.FORWARDING
        else -> null
    }
    // NavigateTo carries the tab's ordinal, so reordering the ScreenNames constants changes the
    // tab reached.
    if (tab != null) viewModel.dispatch(NavigateTo(tab.ordinal, "effect"))
    // True keeps the event for the collector; a tab event has already been handed to the view
    // model and is dropped here.
    tab == null
}

/** Clears the input focus on each Updated effect (a filter or rule was added), while collected. */
suspend fun clearFocusOnUpdate(viewModel: MviViewModel<*, *, Any?>, focusManager: FocusManager) {
    // Identity comparison works because Updated is a single instance; collect keeps suspending
    // until the calling coroutine is cancelled.
    effectFlow(viewModel).collect { if (it === Updated.INSTANCE) focusManager.clearFocus(true) }
}
