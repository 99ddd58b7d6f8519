package com.teldaria.app.t_forwarder2.view_model;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import java.util.ArrayDeque;
import java.util.function.Consumer;

import unnamed.StateFlowImpl;

/**
 * Base of the screens' view models: one state flow, intents handled by handleAction, and one-off
 * effects delivered on the main thread to the screen that listens (kept until one does).
 */
public abstract class MviViewModel<S, I, E> extends ViewModel {
    public final StateFlowImpl state;
    /** The same flow as state, under the name the screens use. */
    public final StateFlowImpl uiState;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<E> pendingEffects = new ArrayDeque<>();
    private Consumer<E> effectListener;

    protected MviViewModel(S initialState) {
        state = new StateFlowImpl(initialState);
        // Both names refer to one flow, so an update through either is seen through both.
        uiState = state;
    }

    public abstract void handleAction(I action);

    public void dispatch(I action) {
        handleAction(action);
    }

    /** An internal event (count, limit, time updates) a view model folds into its state. */
    protected void onEvent(Object event) {
    }

    public final void sendEffect(E effect) {
        // Delivery, queuing and listener changes all run on the main looper, so pendingEffects and
        // effectListener are used from that thread only.
        mainHandler.post(() -> {
            Consumer<E> listener = effectListener;
            if (listener != null) {
                listener.accept(effect);
            } else {
                // Without a listener, effects wait in arrival order; the queue has no limit and
                // drops nothing.
                pendingEffects.add(effect);
            }
        });
    }

    /** Sets (or with null removes) the screen that carries out effects; queued ones go to it at once. */
    public final void setEffectListener(Consumer<E> listener) {
        mainHandler.post(() -> {
            effectListener = listener;
            // A null listener leaves the queue as it is, for the next listener set.
            while (listener != null && !pendingEffects.isEmpty()) {
                listener.accept(pendingEffects.poll());
            }
        });
    }

    /** Removes the listener only if it is still the given one (a newer screen may have replaced it). */
    public final void clearEffectListener(Consumer<E> listener) {
        mainHandler.post(() -> {
            // Posted like the other calls, so it runs after any set or send posted before it.
            if (effectListener == listener) {
                effectListener = null;
            }
        });
    }
}
