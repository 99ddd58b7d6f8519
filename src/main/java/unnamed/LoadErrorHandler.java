package unnamed;

import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

import org.drinkless.tdlib.TdApi;

/** A failed page of the archive list: the view model's load (the one current when this was made) fails. */
public final class LoadErrorHandler extends ChatLoadErrorHandler {
    public final MainActivityViewModel viewModel;
    public final int requestId;

    public LoadErrorHandler(MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
        // Read now, so the view model can tell a failure of an older load from one of the current
        // load.
        this.requestId = viewModel.loadRequestId;
    }

    @Override
    public void onLoadError(TdApi.Error error) {
        viewModel.onChatsLoadFailed(requestId, error);
    }
}
