/*
 * Accepts an image scale type wrapped in a WrappedObject; the call may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface MediaContentDelegate {
    void setImageScaleType(WrappedObject scaleType) throws RemoteException;
}
