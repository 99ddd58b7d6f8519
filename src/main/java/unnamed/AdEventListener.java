/*
 * A callback that receives an ad failure as a Bundle and may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public interface AdEventListener {
    void onAdFailed(Bundle error) throws RemoteException;
}
