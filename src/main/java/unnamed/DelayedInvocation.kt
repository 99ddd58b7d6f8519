/*
 * Runs one of three delayed actions picked by kind: 0 counts a CountdownTimer down to a deadline,
 * 1 waits and then asks the view model for a time update, and any other value sends a report
 * through a ReportScheduler.
 */
package unnamed

import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedInvocation(
   val millis: Long,
   val target: Any,
   val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

   constructor(scheduler: ReportScheduler, millis: Long) : this(millis, scheduler, 2)

   // The form the view model calls, with the (unused) completion of a coroutine body.
   constructor(millis: Long, target: Any, completion: Continuation<*>?, kind: Byte) : this(millis, target, kind)

   override suspend fun invoke(scope: CoroutineScope) {
      when (kind.toInt()) {
         0 -> {
            val timer = target as CountdownTimer
            do {
               // millis is an absolute epoch deadline in this branch, so a deadline 10 s away
               // reads about 10000, then about 9000 a second later, until the value is zero or
               // below.
               timer.remainingMillis = millis - System.currentTimeMillis()
               if (timer.remainingMillis <= 0L) break
               delay(1000L)
            } while (true)
         }

         1 -> {
            // Caps the wait at one minute: millis 90000 waits 60000, and millis 5000 waits 5000.
            val delayMs = minOf(millis, 60_000L)
            delay(delayMs)
            (target as MainActivityViewModel).scheduleTimeUpdate()
         }

         else -> (target as ReportScheduler).report(ReportRequest(millis), ReportSpecs.standard)
      }
   }

}
