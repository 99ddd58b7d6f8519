package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** The main screen's in-app update holder, made on first use. */
public final class InAppUpdateHolder {
    public final ComponentActivity activity;
    public final Lazy<Object> updateManager;

    public InAppUpdateHolder(ComponentActivity activity, Function0<Object> initializer) {
        this.activity = activity;
        // The initializer runs on the first updateManager.getValue(), not here; LazyKt.lazy
        // synchronizes it, so it runs at most once.
        this.updateManager = LazyKt.lazy(initializer);
    }
}
