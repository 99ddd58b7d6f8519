/*
 * Batches prefetch requests to run together on the view's message queue. schedule queues each
 * request with priority 0 and posts this runnable only while none is pending. run then executes a
 * copy of the queue in descending priority.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class FramePrefetchScheduler implements PrefetchScheduler, Runnable {
    public final View view;
    public final ArrayList<QueuedRequest> requests = new ArrayList<>();
    public boolean scheduled;

    public FramePrefetchScheduler(View view) {
        this.view = view;
    }

    @Override
    public void schedule(PrefetchRequest request) {
        requests.add(new QueuedRequest(0, request));
        if (!scheduled) {
            scheduled = true;
            view.post(this);
        }
    }

    /** Runs the queued requests, high priority first, then clears the pending flag. */
    @Override
    public void run() {
        // The queue is copied before it is cleared, so requests added while these run go into the
        // emptied list.
        ArrayList<QueuedRequest> queued = new ArrayList<>(requests);
        requests.clear();
        queued.sort((a, b) -> Integer.compare(b.priority, a.priority));
        for (QueuedRequest queuedRequest : queued) {
            queuedRequest.request.execute();
        }
        scheduled = false;
    }
}
