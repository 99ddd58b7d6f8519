package unnamed;

import com.teldaria.app.t_forwarder2.activity.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * What the main screen's view-model providers need from the activity; kind picks it: 0 and 3 the
 * default factory, 1 and 4 the view-model store, 2 and 5 the creation extras.
 */
public final class MainActivityProducer implements Function0<Object> {
    public final MainActivity activity;
    public final byte kind;

    public MainActivityProducer(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds 0-2 and 3-5 return the same objects. Any kind other than 0, 1, 3 or 4, including
        // an out-of-range one, returns the creation extras.
        switch (kind) {
            case 0:
            case 3:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
            case 4:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
