// Stands in for RxAndroid's AndroidSchedulers: the main-thread scheduler.
package unnamed;

import android.os.Looper;

public final class MainThreadSchedulers {
    public static final LooperScheduler main = new LooperScheduler(Looper.getMainLooper());

    private MainThreadSchedulers() {
    }
}
