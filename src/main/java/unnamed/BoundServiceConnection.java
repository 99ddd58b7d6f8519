/*
 * Keeps one shared binding to the service described by a ServiceBindConfig and passes its connect
 * and disconnect callbacks on to every ServiceConnection held in connections. bindService builds
 * the intent, marks the binding as in progress, binds through the owner's tracker and, on success,
 * posts a timeout message keyed by the config on the owner's handler. Both callbacks take the
 * owner's lock, cancel that timeout, record the binder and component name, notify the listeners
 * and only then set the state. A binding death is treated as a disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection {

	public final ServiceBindConfig bindKey;

	public final HashMap connections;

	// 1: connected, 2: disconnected, 3: binding
	public byte state;

	public final ServiceConnectionManager owner;

	public boolean bound;

	public ComponentName componentName;

	public IBinder binder;


	public BoundServiceConnection(ServiceConnectionManager manager, ServiceBindConfig config) {
		owner = manager;
		bindKey = config;
		connections = new HashMap<>();
		state = 2;
	}

	/**
	 * Returns the exception's outcome if no intent can be built, SUCCESS when the tracker reports
	 * a bind, and a new ConnectionOutcome(16, null, null) otherwise. Once the intent exists, the
	 * finally block restores the saved StrictMode VM policy on every path.
	 */
	public final ConnectionOutcome bindService(Executor executor, String s) {
		Intent intent;
		try {
			intent = ServiceIntents.buildBindIntent(owner.context, bindKey);
		} catch (BindIntentException e) {
			return e.result;
		}

		state = 3;

		StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
		// On API 31 and later the current policy is copied and relaxed through
		// StrictModeCompat.permitUnsafeIntentLaunch, but only for the duration of the bind.
		if (Build.VERSION.SDK_INT >= 31) {
			StrictMode.setVmPolicy(StrictModeCompat.permitUnsafeIntentLaunch(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
		}

		try {
			BindingTracker tracker = owner.tracker;

			Context context = owner.context;
			ServiceBindConfig config = bindKey;
			bound = tracker.bindService(
					context,
					s,
					intent,
					this,
					0x1081,
					executor
			);


			if (bound) {
				// Schedule the bind timeout; it is cancelled once the service connects or disconnects
				Message message = owner.handler.obtainMessage(1, config);
				Handler handler = owner.handler;
				handler.sendMessageDelayed(message, owner.bindTimeoutMillis);

				return ConnectionOutcome.SUCCESS;
			}

			// A failed bind returns to disconnected and still calls unbindService, ignoring any
			// IllegalArgumentException it throws.
			state = 2;

			try {
				owner.tracker.unbindService(
						owner.context,
						this
				);
			} catch (IllegalArgumentException ignored) {
			}
			return new ConnectionOutcome(16, null, null);
		} finally {
			StrictMode.setVmPolicy(vmPolicy);
		}
	}

	@Override
	public final void onBindingDied(ComponentName componentname) {
		onServiceDisconnected(componentname);
	}

	@Override
	public final void onServiceConnected(ComponentName componentname, IBinder iBinder) {
		// Holding owner.lock keeps the field updates and the listener loop together with respect
		// to other code that locks the same object.
		synchronized (owner.lock) {
			owner.handler.removeMessages(1, bindKey);
			binder = iBinder;
			componentName = componentname;
			for (ServiceConnection serviceconnection: (Collection<ServiceConnection>) (connections.values())) {
				serviceconnection.onServiceConnected(componentname, iBinder);
			}

			// Listeners are notified before the state becomes connected, so they run while the
			// state still reads as binding or disconnected.
			state = 1;
		}
	}

	@Override
	public final void onServiceDisconnected(ComponentName componentname) {
		synchronized (owner.lock) {
			owner.handler.removeMessages(1, bindKey);
			binder = null;
			componentName = componentname;
			for (ServiceConnection serviceconnection: (Collection<ServiceConnection>) (connections.values())) {
				serviceconnection.onServiceDisconnected(componentname);
			}
			state = 2;
		}
	}
}
