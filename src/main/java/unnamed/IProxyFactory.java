/*
 * Binder interface declaring a call that attaches a callback for a WrappedObject, and a status
 * query.
 */
package unnamed;

import android.os.IInterface;

public interface IProxyFactory extends IInterface {

	void attachCallback(WrappedObject deathEvent, RemoteCallback callback);

	RemoteStatus getStatus();

}
