package unnamed;

import android.widget.ProgressBar;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The Update button's label: a spinner while the check runs, else the button text (DialogButtonContent
 * case 4).
 */
public final class LabelContent implements Function3<Object, Object, Object, Object> {
    /**
     * Chooses the branch; flipping it swaps the spinner and the text.
     */
    public final boolean loading;

    public LabelContent(boolean loading) {
        this.loading = loading;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        CallContext s = CallContext.of(c);
        // Each branch is its own group, so switching replaces the view instead of reusing it.
        if (loading) {
            // The two group keys must stay different, or Compose would reuse one branch's slots
            // for the other.
            s.composer.startReplaceGroup(-1710245003);
            // AndroidView passes in the Context the ProgressBar is built with.
            Function1<android.content.Context, ProgressBar> factory = ProgressBar::new;
            // The update block does nothing, so the spinner is never reconfigured after it is
            // created.
            AndroidView_androidKt.AndroidView(factory, Modifier.Companion, view -> Unit.INSTANCE, s.composer, 0, 0);
            s.composer.endReplaceGroup();
        } else {
            s.composer.startReplaceGroup(-1710241275);
            // Case 4 draws the button text, with the wrapped composer passed on.
            new DialogButtonContent((byte) 4).invoke(scope, s, changed);
            s.composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
