// Stands in for androidx.lifecycle's viewModelScope.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScope {
    private ViewModelScope() {
    }

    /** The scope cancelled when the view model is cleared. */
    public static CoroutineScope get(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
