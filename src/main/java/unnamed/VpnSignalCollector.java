/*
 * Reports VPN timing signals into a map. "vs" is the span between the start and latest end time
 * while enabled, or -1 otherwise. "vf" is a pending value that is read once and then reset. Every
 * entry point except startVpnCheck refreshes the end time first, and all timing state is guarded
 * by the object's monitor.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VpnSignalCollector implements SignalSource, AsyncInitializer {
    public static final String[] vpnPermissions = {"android:establish_vpn_service", "android:establish_vpn_manager"};
    public final Context context;
    public boolean enabled;
    public final ExecutorService executor;
    public long lastEndTime;
    public long lastStartTime;
    public long pendingTime;

    public VpnSignalCollector(Context context, ExecutorService executorService, String[] permissions) {
        this.lastStartTime = 0L;
        this.lastEndTime = 0L;
        this.pendingTime = -1L;
        this.enabled = false;
        this.context = context;
        this.executor = executorService;
    }

    @Override
    public final void collectSignals(HashMap hashMap) {
        updateTimestamps();
        long duration;
        // While enabled is false the duration is -1 whatever the timestamps are. For example, a
        // start of 1000 and an end of 4000 give 3000 when enabled.
        synchronized (this) {
            if (this.enabled) {
                duration = this.lastEndTime - this.lastStartTime;
            } else {
                duration = -1L;
            }
        }
        hashMap.put("vs", duration);
        long pending;
        // pendingTime is read and reset to -1 under one lock, so each value is reported once; a
        // second call before it is set again reports -1.
        synchronized (this) {
            pending = this.pendingTime;
            this.pendingTime = -1L;
        }
        hashMap.put("vf", pending);
    }

    @Override
    public final void onFocus(HashMap hashMap, Context context, View view) {
        updateTimestamps();
    }

    @Override
    public final void onStart(HashMap hashMap) {
        updateTimestamps();
    }

    @Override
    public final ResultFuture startVpnCheck() {
        // Below API 30 no background work starts and an already completed empty future is
        // returned. Otherwise the check runs as a future task on the supplied executor, and that
        // task is returned to the caller.
        if (Build.VERSION.SDK_INT < 30) {
            return CompletedFuture.EMPTY;
        }
        ResultFutureTask task = new ResultFutureTask(Executors.callable(new CallbackRunnable(this, (byte) 16), null));
        this.executor.execute(task);
        return task;
    }

    public final void updateTimestamps() {
        synchronized (this) {
            if (this.enabled) {
                // The end time moves only while enabled, so a disabled collector keeps its old
                // timestamps.
                this.lastEndTime = System.currentTimeMillis();
            }
        }
    }
}
