/*
 * A recomposition callback that calls listsSection again with the saved view model and changed
 * flags.
 */
package unnamed;

import kotlin.Unit;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

/** Restarts MainScreenKt.listsSection with the same arguments. */
public final class ListsSectionRestart implements Function2 {
    public final MainActivityViewModel viewModel;
    public final int changed;

    public ListsSectionRestart(MainActivityViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit before the flags are passed on. The first argument is
        // cast to CallContext, so a bare Composer fails the cast.
        MainScreenKt.listsSection(viewModel, (CallContext) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
