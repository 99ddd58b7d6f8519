package unnamed;

import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

import kotlin.Unit;

/**
 * Callbacks of the main view model. Kind 3: the source chat choice was saved; kind 4: the
 * destination choice was saved. Subclasses (ProfileNameHandler) take the other kinds.
 */
public class ChatPickerCallback {
    public final MainActivityViewModel viewModel;
    public final byte kind;

    public ChatPickerCallback(MainActivityViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    public Object invoke(Object value) {
        // Kind 3 reports the source side, 4 the destination. The value passed in is ignored.
        switch (kind) {
            case 3:
                viewModel.onSelectionChanged(true);
                break;
            case 4:
                viewModel.onSelectionChanged(false);
                break;
            default:
                // Other kinds belong to subclasses, which must override invoke.
                throw new IllegalStateException("ChatPickerCallback kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
