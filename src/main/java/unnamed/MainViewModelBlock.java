package unnamed;

import com.teldaria.app.t_forwarder2.App;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The main view model's background work, launched in its scope; kind picks the job:
 * 0 puts back the stored chat choices, 1 shows the client's connection state, 2 shows the latest
 * forwarding failure, 3 keeps the messages-left line in step with the quota the App reports.
 */
public final class MainViewModelBlock implements Function2<Object, Object, Object> {
    public final MainActivityViewModel viewModel;
    public final byte kind;

    public MainViewModelBlock(MainActivityViewModel viewModel, Continuation<?> completion, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        switch (kind) {
            case 0:
                // Both selections are restored before refreshSelection, so the refresh sees source
                // and destination together.
                viewModel.sourceSelection.restore(AppPrefs.sourceChats);
                viewModel.destinationSelection.restore(AppPrefs.targetChats);
                viewModel.refreshSelection();
                return Unit.INSTANCE;
            case 1:
                // Collecting is the block's last step, so its outcome is the block's.
                return viewModel.tdClient.connectionState.collect(new StateCollector(viewModel, (byte) 1), completion);
            case 2:
                // The collect call's outcome is the block's outcome, as with the connection state.
                return SharedDefaults.lastFailure.flow.collect(new StateCollector(viewModel, (byte) 2), completion);
            default: {
                // The listener is added to the App instance that PremiumController returns.
                App app = PremiumController.getInstance();
                QuotaListener listener = new QuotaListener(viewModel);
                app.listeners.add(listener);
                // The job from the caller's context; when it ends, even by cancellation, the
                // listener is removed. With no job the listener stays registered.
                Job job = (Job) completion.getContext().get(Job.Key);
                if (job != null) {
                    job.invokeOnCompletion(cause -> {
                        app.listeners.remove(listener);
                        return Unit.INSTANCE;
                    });
                }
                // Returns at once; the listener keeps working after the block until the job ends.
                return Unit.INSTANCE;
            }
        }
    }

    /** Writes each value of a watched flow into the screen state (1: connection, 2: failure). */
    static final class StateCollector implements FlowCollector<Object> {
        final MainActivityViewModel viewModel;
        final byte kind;

        StateCollector(MainActivityViewModel viewModel, byte kind) {
            this.viewModel = viewModel;
            this.kind = kind;
        }

        @Override
        public Object emit(Object value, Continuation<? super Unit> continuation) {
            // State is read fresh on every emit, so each copy starts from the latest screen state.
            MainUiState s = (MainUiState) viewModel.state.getValue();
            if (kind == 1) {
                viewModel.state.updateState(null, MainUiState.copy(s, 0, false, false, (ConnectionStatus) value, false, false,
                        false, null, null, false, false, null, false, null, null, 0L, false, null, null, null, null, null, null,
                        null, false, false, false, null, false, false, 0, null, ~0x8, 3));
            } else {
                viewModel.state.updateState(null, MainUiState.copy(s, 0, false, false, null, false, false, false, null, null,
                        false, false, null, false, null, null, 0L, false, null, null, null, null, null, null, null, false,
                        false, false, null, false, false, 0, (ForwardFailure) value, -1, 1));
            }
            return Unit.INSTANCE;
        }
    }

    /** The App's quota report (reset time, sent, default limit, limit) refreshes messages left. */
    static final class QuotaListener implements AuthCallbacks {
        final MainActivityViewModel viewModel;

        QuotaListener(MainActivityViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onStats(long resetAt, int sent, int defaultLimit, int limit) {
            // The reported figures are not used; the count and reset time are read again from App
            // and FrequencyCap.
            int left = App.getMessagesLeft();
            long reset = FrequencyCap.INSTANCE.getResetTime(System.currentTimeMillis());
            // Values are read on the reporting thread, then the update is posted to the main
            // thread.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> viewModel.updateMessageCount(left, reset));
        }
    }
}
