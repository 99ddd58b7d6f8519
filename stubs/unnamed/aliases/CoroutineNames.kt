// Names the app's Kotlin coroutine bodies use for kotlin's Continuation (a block's completion).
package unnamed.aliases

typealias TaskContinuation = kotlin.coroutines.Continuation<Any?>
