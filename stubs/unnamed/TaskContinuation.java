// Stands in for play-services-tasks' SuccessContinuation under the name ThrowHelper implements.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;

@SuppressWarnings("rawtypes")
public interface TaskContinuation extends SuccessContinuation {
}
