/*
 * Holds two unrelated setups behind untyped fields. One constructor stores an executor, a
 * diagnostics callback, a path and a file, and picks a byte array by SDK level for asset reading.
 * The other stores scroll logic, a delta channel and a velocity tracker pair for flinging. Each
 * method casts the fields back to the type its setup stored, so calling a scroll method on an
 * asset-built instance, or the reverse, fails with a cast error. In a fling, performFling feeds
 * deltas into the trackers, merges queued deltas, runs a ScrollStep while isBusy is set, then
 * launches a velocity hand-off on the dispatcher's scope.
 */
package unnamed

import android.content.res.AssetManager
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

// The first constructor sets up a profile writer, the second one mouse wheel scrolling; the fields are shared.
class AssetFileLoader {

    /**
     * Set to true only for the duration of runWithNestedScroll.
     */
    var isBusy: Boolean = false
    val executor: Any
    val callback: Any
    var path: Any? = null
    val file: Any
    /**
     * A per-SDK byte array in the asset setup, a DispatcherBox in the scroll setup.
     */
    val keyBytes: Serializable?
    var payload: Any? = null
    var scrollState: Any? = null

    constructor(
        manager: AssetManager,
        executor: Executor,
        callback: InstallDiagnostics,
        path: String,
        file: File
    ) {
        isBusy = false
        this.executor = executor
        this.callback = callback
        this.path = path
        this.file = file
        val sdk = Build.VERSION.SDK_INT
        // SDK 31 and above share one array; for example 29 maps to forSdk28, while 23 maps to null
        // and leaves keyBytes null.
        val buffer: ByteArray? = if (sdk >= 31) {
            ProfileVersions.forSdk31
        } else {
            when (sdk) {
                24, 25 -> ProfileVersions.forSdk24
                26 -> ProfileVersions.forSdk26
                27 -> ProfileVersions.forSdk27
                28, 29, 30 -> ProfileVersions.forSdk28
                else -> null
            }
        }
        this.keyBytes = buffer
    }

    constructor(
        logic: ScrollLogic,
        settings: ScrollSettings,
        dispatcherBox: DispatcherBox,
        listener: ScrollListener
    ) {
        this.executor = logic
        this.callback = settings
        this.keyBytes = dispatcherBox
        this.payload = listener
        this.file = Channels.create(Int.MAX_VALUE, 6, null)
        this.scrollState = VelocityTrackerPair(10)
    }

    /**
     * Runs delta through reverseFloat and toOffset, dispatches it through the scope's logic with
     * 1, and maps the returned offset back to a float the same way.
     */
    fun dispatchPreFling(scope: LogicScope, delta: Float): Float {
        val logic = executor as ScrollLogic
        val offset = logic.toOffset(logic.reverseFloat(delta))
        val inner = scope.logic
        return logic.toFloat(logic.reverseOffset(inner.dispatchScroll(inner.scrollScope, offset, 1)))
    }

    suspend fun performFling(logic: ScrollLogic, delta: ScrollDelta, scale: Float, maxSpeed: Float) {
        val latestDelta = Ref.ObjectRef<Any?>()
        latestDelta.element = delta
        applyDelta(delta)
        // Deltas already queued are merged in now, so the trackers and latestDelta start from
        // everything received so far.
        val pending = combineOffsets(file as DeltaChannel)
        if (pending != null) {
            applyDelta(pending)
            latestDelta.element = (latestDelta.element as ScrollDelta).plus(pending)
        }
        val remaining = Ref.FloatRef()
        // Distance left along the logic's axis after reverseOffset; zero means there is nothing to
        // fling, so no velocity is launched.
        remaining.element = logic.toFloat(logic.reverseOffset((latestDelta.element as ScrollDelta).offset))
        if (AppUtils.isZero(remaining.element)) {
            return
        }
        val animationState = Ref.ObjectRef<Any?>()
        animationState.element = AnimationStates.create(30, 0.0f)
        // ScrollStep gets the refs so it can replace the delta, the distance and the animation
        // state while it runs.
        val step = ScrollStep(remaining, animationState, latestDelta, scale, this, maxSpeed, logic, null)
        runWithNestedScroll(logic, step)

        val trackers = scrollState as VelocityTrackerPair
        var velocity = PackedFloats.pack(
            (trackers.xTracker as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
            (trackers.yTracker as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE)
        )
        // Example: remaining 250 with maxSpeed 5 gives min(2.5, 5) = 2.5, so directed is
        // reverseFloat(1) times 2500, placed in the x slot for Horizontal and the y slot
        // otherwise.
        if (velocity == 0L) {
            // No tracked velocity: derive one from the remaining distance.
            val speed = Math.min(Math.abs(remaining.element) / 100.0f, maxSpeed)
            val directed = logic.reverseFloat(Math.signum(remaining.element)) * speed * 1000.0f
            velocity = if (directed == 0.0f) {
                0L
            } else if (logic.orientation == Orientation.Horizontal) {
                PackedFloats.pack(directed, 0.0f)
            } else {
                PackedFloats.pack(0.0f, directed)
            }
        }
        val dispatcher = (keyBytes as DispatcherBox).value as NestedScrollDispatcher
        // Without a scope from the dispatcher's provider, the fling stops with the error below
        // instead of launching.
        val scope = (dispatcher.parentHolder.scopeProvider as ScopeProvider).invoke() as CoroutineScopeHandle?
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        Launcher.launch(scope, null, DispatcherBlock(dispatcher, velocity, null, 2), 3)
    }

    @Throws(IOException::class)
    fun openAssetStream(
        manager: AssetManager,
        s: String
    ): FileInputStream? {
        // Returns null only for a missing asset; a message containing "compressed" also calls
        // settle on the callback first, and other IOExceptions propagate.
        return try {
            manager.openFd(s).createInputStream()
        } catch (e: FileNotFoundException) {
            val errMsg = e.message
            if (errMsg != null && errMsg.contains("compressed")) {
                (callback as InstallDiagnostics).settle()
            }
            null
        }
    }

    /**
     * Wraps err and b in a DiagnosticTask and hands it to the stored executor, so it runs wherever
     * that executor runs tasks.
     */
    fun postMessage(
        err: Int,
        b: Serializable?
    ) {
        (executor as Executor).execute(DiagnosticTask(this, err, b))
    }

    /**
     * The offset Long packs two float bit patterns, x in the high 32 bits and y in the low 32
     * bits; e.g. 0x3F80000040000000 gives x 1.0 and y 2.0, both stamped with timeMillis.
     */
    fun applyDelta(delta: ScrollDelta) {
        val trackers = scrollState as VelocityTrackerPair
        val time = delta.timeMillis
        val offset = delta.offset
        (trackers.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((offset shr 32).toInt()), time)
        (trackers.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
    }

    suspend fun runWithNestedScroll(logic: ScrollLogic, step: ScrollStep) {
        isBusy = true
        // An exception out of the block skips the reset below, leaving isBusy true.
        coroutineScope(LogicBlock(logic, step, null, 24))
        isBusy = false
    }

    companion object {
        @JvmStatic
        suspend fun flow(
            loader: AssetFileLoader,
            latestDelta: Ref.ObjectRef<Any?>,
            remaining: Ref.FloatRef,
            logic: ScrollLogic,
            animationState: Ref.ObjectRef<Any?>,
            timeout: Long
        ): Boolean {
            // A negative timeout ends the step without waiting; a timeout or a null delta also
            // yields false.
            if (timeout < 0L) {
                return false
            }
            val next = Timeouts.awaitWithTimeout(timeout, LoaderBlock(loader, null, 10)) as ScrollDelta?
                ?: return false
            // Only offset and time come from the new delta; applyImmediately carries over from the
            // previous one.
            val applyImmediately = (latestDelta.element as ScrollDelta).applyImmediately
            latestDelta.element = ScrollDelta(next.offset, next.timeMillis, applyImmediately)
            remaining.element = logic.toFloat(logic.reverseOffset(next.offset))
            animationState.element = AnimationStates.create(30, 0.0f)
            loader.applyDelta(next)
            // True while the new delta still leaves distance to move.
            return !AppUtils.isZero(remaining.element)
        }

        // Sums up all deltas that are already waiting in the channel.
        @JvmStatic
        fun combineOffsets(channel: DeltaChannel): ScrollDelta? {
            // Drains without suspending; returns null when nothing is queued, otherwise deltas a,
            // b, c are summed as (a + b) + c.
            val receive = ChannelBlock(channel, 12)
            var accumulated: ScrollDelta? = null
            val iterator = SequenceBuilders.buildIterator(SequenceBlock(receive, null))
            while (iterator.hasNext()) {
                var next = iterator.next() as ScrollDelta
                if (accumulated != null) {
                    next = accumulated.plus(next)
                }
                accumulated = next
            }
            return accumulated
        }
    }
}
