package unnamed;

import kotlin.Unit;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

/** A forwarding-page action on the main view model; kind picks which. */
public final class ForwardingPageAction implements Invokable {
    public final MainActivityViewModel viewModel;
    public final byte kind;

    public ForwardingPageAction(MainActivityViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds 0 to 6 each map to one action; any other kind goes to the unhandled path.
        switch (kind) {
            case 0:
                // the forwarding-failure notice dismissed
                viewModel.dispatch(ResetFlag.INSTANCE);
                break;
            case 1:
                // the background-work card opens the battery prompt
                viewModel.dispatch(SettingsClick.INSTANCE);
                break;
            case 2:
                // premium-only settings open the premium tab
                viewModel.dispatch(UnlockClick.INSTANCE);
                break;
            case 3:
                viewModel.dispatch(LogoutClick.INSTANCE);
                break;
            case 4:
                viewModel.dispatch(WatchAdClick.INSTANCE);
                break;
            case 5:
                // the watch-ad card's ad privacy settings open the consent form
                viewModel.sendEffect(PrivacyOptionsRequested.INSTANCE);
                break;
            case 6:
                viewModel.dispatch(LoadChats.INSTANCE);
                break;
            default:
                // Reached only with a kind outside 0 to 6.
                TdCallbacks.unhandled();
        }
        return Unit.INSTANCE;
    }
}
