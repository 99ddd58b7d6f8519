package com.teldaria.app.t_forwarder2.view_model

import androidx.compose.ui.focus.FocusManager
import java.util.function.Consumer
import unnamed.Updated
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The view model's one-off effects as a flow: while it is collected, the collector is the screen
 * that carries them out (effects sent before that wait for it).
 */
fun <E> effectFlow(viewModel: MviViewModel<*, *, E>): Flow<E> = callbackFlow {
    val listener = Consumer<E> { trySend(it) }
    viewModel.setEffectListener(listener)
    awaitClose { viewModel.clearEffectListener(listener) }
}

/** Clears the input focus on each Updated effect (a filter or rule was added), while collected. */
suspend fun clearFocusOnUpdate(viewModel: MviViewModel<*, *, Any?>, focusManager: FocusManager) {
    effectFlow(viewModel).collect { if (it === Updated.INSTANCE) focusManager.clearFocus(true) }
}
