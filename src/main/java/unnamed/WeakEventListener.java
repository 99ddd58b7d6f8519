/*
 * Event handler that holds its AdController weakly. On an event it records it with the
 * controller's delegate and, when the EVENT_DISPATCH_ENABLED flag is set, fires the controller's
 * start callback and possibly its stop callback. Mode 0 acts only when the event-name entry
 * matches a fixed name; any other mode acts on every event.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEventListener implements EventHandler {

    public final byte mode;
    public final WeakReference ref;

    public WeakEventListener(AdController ads, byte mode) {
        this.mode = mode;
        // Both branches build the same weak reference, so mode matters only in onEvent.
        this.ref = switch (mode) {
            case 1 -> new WeakReference<>(ads);
            default -> new WeakReference<>(ads);
        };
    }

    @Override
    public final void onEvent(Object obj, Map map) {
        switch (mode) {
            case 0 -> {
                // Once the controller has been collected, get returns null and the event is
                // dropped.
                AdController ads = (AdController) ref.get();
                if (ads != null) {
                    var listener = ads.onEventSet;
                    // An event whose eventName entry is missing or differs from the fixed name is
                    // ignored.
                    if ("".equals((String) map.get("eventName"))) {
                        // Recording happens before the flag check, so it occurs even when dispatch
                        // is off.
                        ads.delegate.recordEvent();
                        Flag flag = FlagKeys.EVENT_DISPATCH_ENABLED;
                        if ((Boolean) FlagSource.INSTANCE.reader.get(flag)) {
                            listener.onStart();
                            // TextUtils.isEmpty treats a missing entry as empty, so onStop follows
                            // onStart only when the map has a non-empty value under that key.
                            if (!TextUtils.isEmpty((CharSequence) map.get(""))) {
                                listener.onStop();
                            }
                        }
                    }
                }
            }
            default -> {
                AdController ads = (AdController) ref.get();
                if (ads != null) {
                    var listener = ads.onEventSet;
                    // Same steps as mode 0, without the event-name filter.
                    ads.delegate.recordEvent();
                    Flag flag = FlagKeys.EVENT_DISPATCH_ENABLED;
                    if ((Boolean) FlagSource.INSTANCE.reader.get(flag)) {
                        listener.onStart();
                        if (!TextUtils.isEmpty((CharSequence) map.get(""))) {
                            listener.onStop();
                        }
                    }
                }
            }
        }
    }
}
