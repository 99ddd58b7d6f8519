/*
 * Delivers a stored rollouts snapshot to a Crashlytics remote-config listener when run. Both mode
 * branches make the same call, so mode does not change what run does.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;

public final class RolloutsStateRunnable implements Runnable {
    public final byte mode;
    public final CrashlyticsRemoteConfigListener listener;
    public final RolloutsSnapshot rolloutsState;

    public RolloutsStateRunnable(CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener, RolloutsSnapshot rolloutsSnapshot, byte mode) {
        this.mode = mode;
        this.listener = crashlyticsRemoteConfigListener;
        this.rolloutsState = rolloutsSnapshot;
    }

    @Override
    public final void run() {
        // Each run calls onRolloutsStateChanged once with the same snapshot, whatever the mode.
        switch (this.mode) {
            case 0:
                this.listener.onRolloutsStateChanged(this.rolloutsState);
                return;
            default:
                this.listener.onRolloutsStateChanged(this.rolloutsState);
                return;
        }
    }
}
