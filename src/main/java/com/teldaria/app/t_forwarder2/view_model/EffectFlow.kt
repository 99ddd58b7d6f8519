package com.teldaria.app.t_forwarder2.view_model

import java.util.function.Consumer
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
