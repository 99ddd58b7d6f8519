/*
 * Packs many small behaviours into one class, with the byte type choosing what each interface
 * method does. get() reads a numeric or string setting from FlagFactory.instance under a
 * measurement key that has a built-in default. accept() runs one action on its argument. The
 * static constants name the type values in use; getModules and parseStringList do not depend on
 * type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MeasurementFlag implements Observer, Consumer, Provider, Marker {
    public static final MeasurementFlag LIFETIME_MAX_CURRENCY_TRACKED = new MeasurementFlag((byte) 1);
    public static final MeasurementFlag MAX_ERROR_EVENTS_PER_DAY = new MeasurementFlag((byte) 2);
    public static final MeasurementFlag MAX_REALTIME_EVENTS_PER_DAY = new MeasurementFlag((byte) 5);
    public static final MeasurementFlag MAX_STORED_EVENTS_PER_APP = new MeasurementFlag((byte) 6);
    public static final MeasurementFlag SGTM_SERVICE_UPLOAD_APPS = new MeasurementFlag((byte) 8);
    public static final MeasurementFlag MONITORING_SAMPLE_PERIOD = new MeasurementFlag((byte) 10);
    public static final MeasurementFlag SGTM_BATCH_RETRY_INTERVAL = new MeasurementFlag((byte) 11);
    public static final MeasurementFlag SGTM_BATCH_RETRY_MAX_COUNT = new MeasurementFlag((byte) 13);
    public static final MeasurementFlag SGTM_MAX_QUEUED_BATCHES = new MeasurementFlag((byte) 14);
    public static final MeasurementFlag LIFETIME_CURRENCY_LIMIT = new MeasurementFlag((byte) 15);
    public static final MeasurementFlag SGTM_MIN_DELAY_AFTER_BROADCAST = new MeasurementFlag((byte) 16);
    public static final MeasurementFlag CONFIG_CACHE_TIME = new MeasurementFlag((byte) 17);
    public static final MeasurementFlag UPLOAD_WINDOW_INTERVAL = new MeasurementFlag((byte) 18);
    public static final MeasurementFlag DEBUG_UPLOAD_INTERVAL = new MeasurementFlag((byte) 19);
    public static final MeasurementFlag STALE_DATA_DELETION_INTERVAL = new MeasurementFlag((byte) 20);
    public static final MeasurementFlag INITIAL_UPLOAD_DELAY_TIME = new MeasurementFlag((byte) 21);
    public static final MeasurementFlag UPLOAD_RETRY_COUNT = new MeasurementFlag((byte) 22);
    public static final MeasurementFlag ACTION_NOTIFY = new MeasurementFlag((byte) 23);
    public static final MeasurementFlag GOOGLE_SIGNAL_MAX_QUEUE_TIME = new MeasurementFlag((byte) 24);
    public static final MeasurementFlag ACTION_FLUSH = new MeasurementFlag((byte) 25);
    public static final MeasurementFlag ACTION_CLOSE = new MeasurementFlag((byte) 26);
    public static final MeasurementFlag ACTION_RESET = new MeasurementFlag((byte) 27);
    public static final MeasurementFlag ACTION_SYNC = new MeasurementFlag((byte) 28);
    public static final MeasurementFlag ACTION_RELEASE = new MeasurementFlag((byte) 29);
    /**
     * Fixed at construction; selects the branch taken in accept() and get().
     */
    public final byte type;

    public MeasurementFlag(byte type) {
        this.type = type;
    }

    /**
     * Does nothing when the key is absent or does not hold an array. Otherwise each element is
     * read with getString, which can throw JSONException.
     */
    public static final void parseStringList(JSONObject jSONObject, String str) throws JSONException {
        JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray(str);
        if (jSONArrayOptJSONArray != null) {
            ArrayList arrayList = new ArrayList(jSONArrayOptJSONArray.length());
            for (int i = 0; i < jSONArrayOptJSONArray.length(); i++) {
                arrayList.add(jSONArrayOptJSONArray.getString(i));
            }
            Collections.unmodifiableList(arrayList);
        }
    }

    @Override
    public void accept(Object obj) {
        // Each case casts obj to the interface whose method it calls, so an argument of the wrong
        // type throws ClassCastException.
        switch (this.type) {
            case 23:
                ((Notifier) obj).notifyListeners();
                return;
            case 25:
                ((FlushTarget) obj).flush();
                return;
            case 26:
                ((CloseTarget) obj).close();
                return;
            case 28:
                ((SyncTarget) obj).sync();
                return;
            // Every other type, including ACTION_RESET (27) and ACTION_RELEASE (29), calls release
            // on a SyncTarget.
            default:
                ((SyncTarget) obj).release();
                return;
        }
    }

    @Override
    public Object get() {
        // Each call defines the flag again and reads its current value. Settings that are counts
        // are narrowed from long to int by a cast, so a stored value of 2^31 would come back as
        // -2147483648. Intervals and times stay Long.
        switch (this.type) {
            case 2: {
                return (int) ((Long) FlagFactory.instance.defineLong(69, "measurement.upload.max_error_events_per_day", 1000L).get())
                        .longValue();
            }
            case 5: {
                return (int) ((Long) FlagFactory.instance.defineLong(74, "measurement.upload.max_realtime_events_per_day", 10L).get())
                        .longValue();
            }
            case 6: {
                return (int) ((Long) FlagFactory.instance.defineLong(20, "measurement.store.max_stored_events_per_app", 100000L).get())
                        .longValue();
            }
            case 8: {
                // Defaults to an empty string. defineString takes the key first and the number
                // last, the reverse of defineLong.
                return (String) FlagFactory.instance.defineString("measurement.sgtm.service_upload_apps_list", "", 44).get();
            }
            // The default of 86400000 ms is 24 hours; cases 17 and 20 use the same default number.
            case 10: {
                return (Long) FlagFactory.instance.defineLong(29, "measurement.monitoring.sample_period_millis", 86400000L).get();
            }
            case 11: {
                return (Long) FlagFactory.instance.defineLong(41, "measurement.sgtm.batch.retry_interval", 1800000L).get();
            }
            case 13: {
                return (int) ((Long) FlagFactory.instance.defineLong(42, "measurement.sgtm.batch.retry_max_count", 10L).get()).longValue();
            }
            case 14: {
                return (int) ((Long) FlagFactory.instance.defineLong(47, "measurement.sgtm.upload.max_queued_batches", 5000L).get())
                        .longValue();
            }
            case 16: {
                return (Long) FlagFactory.instance.defineLong(49, "measurement.sgtm.upload.min_delay_after_broadcast", 1000L).get();
            }
            case 17: {
                return (Long) FlagFactory.instance.defineLong(5, "measurement.config.cache_time", 86400000L).get();
            }
            case 18: {
                return (Long) FlagFactory.instance.defineLong(79, "measurement.upload.window_interval", 3600000L).get();
            }
            case 19: {
                return (Long) FlagFactory.instance.defineLong(9, "measurement.upload.debug_upload_interval", 1000L).get();
            }
            case 20: {
                return (Long) FlagFactory.instance.defineLong(53, "measurement.upload.stale_data_deletion_interval", 86400000L).get();
            }
            case 21: {
                return (Long) FlagFactory.instance.defineLong(64, "measurement.upload.initial_upload_delay_time", 15000L).get();
            }
            case 22: {
                return (int) ((Long) FlagFactory.instance.defineLong(76, "measurement.upload.retry_count", 6L).get()).longValue();
            }
            case 24: {
                return (Long) FlagFactory.instance.defineLong(15, "measurement.upload.google_signal_max_queue_time", 605000L).get();
            }
            // Type 1 and every unlisted type, such as 15 (LIFETIME_CURRENCY_LIMIT), read
            // max_currency_tracked with a default of 4.
            default: {
                return (int) ((Long) FlagFactory.instance.defineLong(17, "measurement.lifetimevalue.max_currency_tracked", 4L).get())
                        .longValue();
            }
        }
    }

    @Override
    public void reset() {
    }

    /**
     * Builds new instances on each call, always three in this order. The last is a
     * ConfiguredModule over the default source and options.
     */
    @Override
    public Module[] getModules() {
        PrimaryModule primaryModule = new PrimaryModule();
        SecondaryModule secondaryModule = new SecondaryModule();
        ModuleOptions options = ModuleOptions.DEFAULT;
        ModuleSource source = ModuleSources.DEFAULT;
        return new Module[]{primaryModule, secondaryModule, new ConfiguredModule(source, 32, options)};
    }
}
