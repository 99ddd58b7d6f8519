/*
 * Serialises data updates that must happen before initialization completes. Under the mutex it
 * applies a transform, and it writes and stores the result only when the result changes.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UpdateDataCoordinator(
   val mutex: Mutex,
   val initState: InitializationState,
   val dataHolder: DataHolder,
   val writer: DataWriter,
) {
   suspend fun updateData(transform: DataTransform): Any? =
      mutex.withLock body@{
         check(!(initState.isComplete)) {
            "InitializerApi.updateData should not be called after initialization is complete."
         }
         val current = dataHolder.value
         val updated = transform(current)
         // An equal result skips the write, and the held value is returned as it was.
         if (updated != dataHolder.value) {
            writer.write(updated, false)
            dataHolder.value = updated
         }
         return@body dataHolder.value
      }
}
