// Stands in for androidx.activity.compose.ComponentActivityKt.setContent under its shrunk name; hands on to it.
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSetup {
    private ComposeSetup() {
    }

    /** content is the screen's composable lambda (a Function2 of Composer and the changed flags). */
    @SuppressWarnings("unchecked")
    public static void setContent(ComponentActivity activity, Object content) {
        ComponentActivityKt.setContent(activity, null, (Function2<? super Composer, ? super Integer, Unit>) content);
    }
}
