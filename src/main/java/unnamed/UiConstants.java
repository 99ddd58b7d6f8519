/*
 * Reading ZERO initializes the class, because it is not a compile-time constant; that runs the
 * block, which reads Interpolators.LINEAR and builds a main-looper Handler that is not kept.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

abstract public class UiConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        LinearInterpolator linear = Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new MainHandlerCallback());
    }
}
