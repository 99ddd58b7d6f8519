/*
 * Writes true for kind 0, or false for any other kind, into the shared shown state.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/** Shows (kind 0) or hides (kind 1) the settings' keyword-filter sheet. */
public final class FilterSheetVisibility implements Invokable {
    public final MutableState shown;
    public final byte kind;

    public FilterSheetVisibility(MutableState shown, byte kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0, not only 1, hides the sheet.
        shown.setValue(kind == 0);
        return Unit.INSTANCE;
    }
}
