package unnamed;

import kotlin.Unit;

import com.teldaria.app.t_forwarder2.activity.ForceUpdateActivity;

/**
 * The update check answered: the screen records it and, for a manual check, sends the user to the
 * store listing to update.
 */
public final class ForceUpdateSuccess implements UpdateCallback {
    public final ForceUpdateActivity activity;
    public final boolean manual;

    public ForceUpdateSuccess(ForceUpdateActivity activity, boolean manual) {
        this.activity = activity;
        this.manual = manual;
    }

    @Override
    public Object invoke(Object info) {
        // Set first, whatever the answer was; the info argument is not read.
        activity.updateChecked = true;
        ForceUpdateContent.checking.setValue(Boolean.FALSE);
        // A manual check goes to the store on success too, as the failure path does.
        if (manual) {
            ForceUpdateFailure.openStore(activity);
        }
        return Unit.INSTANCE;
    }
}
