/*
 * A binder stub that handles transaction code 2 by reading a typed list of trigger-URI parcels and
 * publishing it. The list is stored in the shared AtomicReference and notifyAll is called on that
 * reference, so a thread waiting on it can pick up the result. Other codes return false.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallbackStub extends BinderStub implements TriggerUrisCallback {
    public final AtomicReference resultRef;

    public TriggerUrisCallbackStub(MeasurementService service, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.resultRef = atomicReference;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 2) {
            ArrayList list = parcel.createTypedArrayList(TriggerUriParcel.CREATOR);
            // Checks the parcel has no unread data left after the list.
            ParcelHelper.enforceNoDataAvail(parcel);
            onTriggerUrisResult(list);
            return true;
        }
        return false;
    }

    @Override
    public final void onTriggerUrisResult(List list) {
        // Setting the value and notifying under the same monitor lets a waiter that locks the
        // reference see the list when it wakes.
        synchronized (this.resultRef) {
            this.resultRef.set(list);
            this.resultRef.notifyAll();
        }
    }
}
