/*
 * Abstract DisplayManager.DisplayListener that holds a Choreographer, a DisplayManager and two
 * volatile frame timestamps. Subclasses supply onFrame, onRefreshRateChanged and the listener's
 * onDisplayChanged, while added and removed display events are ignored through final empty
 * methods.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class FrameSyncBase implements DisplayManager.DisplayListener
{
    public final Choreographer choreographer;
    public final DisplayManager displayManager;

    /**
     * Volatile, so a write from one thread is seen by reads on other threads without locking.
     */
    public volatile long lastFrameNanos;
    public volatile long pendingFrameNanos;

    public FrameSyncBase(Choreographer choreographer, DisplayManager displayManager)
    {
        this.choreographer = choreographer;
        this.displayManager = displayManager;

        // set the values for last and pending frame time to an initial unset value
        this.lastFrameNanos = -9223372036854775807L;
        this.pendingFrameNanos = -9223372036854775807L;
    }

    public abstract void onFrame();

    public abstract void onRefreshRateChanged();

    @Override
    public final void onDisplayAdded(final int displayId) { }

    @Override
    public final void onDisplayRemoved(final int displayId) { }
}
