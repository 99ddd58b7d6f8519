/*
 * A frame clock whose constructor picks one of two modes. Kind 0 resumes a caller on the next
 * Choreographer frame and shares the ActiveSessions frame callback when both use the same
 * Choreographer. Kind 1 holds callers on a Latch and then delegates to the wrapped clock.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

class FlowAdapter : MonotonicFrameClock {

   val kind: Byte
   val target: Any
   val state: Any

   constructor(clock: MonotonicFrameClock) {
      kind = 1
      target = clock
      state = Latch(1)
   }

   constructor(
      choreographer: Choreographer,
      sessions: ActiveSessions,
   ) {
      kind = 0
      target = choreographer
      state = sessions
   }

   override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
      if (kind.toInt() == 0) {
         val sessions = state as ActiveSessions
         val choreographer = target as Choreographer
         return suspendCancellableCoroutine { continuation ->
            val callback = FrameResumeCallback(continuation, this, onFrame)
            if (sessions.choreographer == choreographer) {
               // Share the dispatcher's single frame callback instead of posting a separate one
               synchronized(sessions.lock) {
                  sessions.pendingFrameCallbacks.add(callback)
                  // Only the first waiter posts the shared callback. Later waiters only join
                  // pendingFrameCallbacks while frameScheduled is set.
                  if (!sessions.frameScheduled) {
                     sessions.frameScheduled = true
                     sessions.choreographer.postFrameCallback(sessions.frameCallback)
                  }
               }
               // Cancelling removes only this waiter's callback. The shared frame callback stays
               // posted for the other waiters.
               continuation.invokeOnCancellation {
                  synchronized(sessions.lock) {
                     sessions.pendingFrameCallbacks.remove(callback)
                  }
               }
            } else {
               // Uses a different Choreographer, so this path posts and cancels its own callback
               // directly.
               choreographer.postFrameCallback(callback)
               continuation.invokeOnCancellation {
                  choreographer.removeFrameCallback(callback)
               }
            }
         }
      } else {
         val latch = state as Latch
         // Fast path: a latch that is already open skips suspension and goes straight to the
         // wrapped clock.
         val isOpen = synchronized(latch.lock) { latch.isOpen }
         if (!isOpen) {
            suspendCancellableCoroutine<Unit> { continuation ->
               synchronized(latch.lock) {
                  latch.awaiters.add(continuation)
               }
               // A cancelled waiter leaves the awaiters list, so it is never resumed later.
               continuation.invokeOnCancellation {
                  synchronized(latch.lock) {
                     latch.awaiters.remove(continuation)
                  }
               }
            }
         }
         // Reached either with the latch already open or after the suspended wait has resumed.
         return (target as MonotonicFrameClock).withFrameNanos(onFrame)
      }
   }
}
