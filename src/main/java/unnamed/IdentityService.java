/*
 * Declares an identity provider that exposes a token Task and an id Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface IdentityService extends IdentityProvider {
    Task tokenTask();

    Task idTask();
}
