// Stands in for play-services-tasks' SuccessContinuation, returning the PendingTask adapter.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;

public interface ContinuationStep extends SuccessContinuation<Object, Object> {
    @Override
    PendingTask then(Object input) throws Exception;
}
