/*
 * Backs several unrelated callbacks with one class whose only state is the immutable variant byte,
 * so calls may come in any order. Most methods ignore the variant; get, construct and toString
 * switch on it. The behaviours include forwarding errors, looking up a message schema, fitting a
 * packed pair of float scales, centring children, building an open helper, fetching session ids
 * and running a batch of collected actions. The companion holds preset instances and a factory
 * that validates a style resource.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.util.Log
import io.reactivex.exceptions.OnErrorNotImplementedException as MissingErrorHandlerException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executors

/** Shared implementation of many small interfaces; [variant] selects the behaviour where it differs. */
class CalendarItemStyle(@JvmField val variant: Byte) : MessageInfoFactory, FloatSource, ErrorConsumer,
    ScaleComputer, MenuCallback, RowArrangement, ColumnArrangement, IndexMapper, ValueMapper,
    InstanceProvider, HelperFactory, ObjectFactory, AbortHandler {

    /**
     * Always reports a scale of zero, whatever the variant.
     */
    override fun scale(): Float = 0.0f

    /**
     * A null error still gets a cause: a fresh NullPointerException is used, so the wrapper passed
     * to Checks.onError always carries a cause.
     */
    override fun accept(error: Any?) {
        // An argument that is not a Throwable fails this cast with a ClassCastException before
        // anything is reported.
        val throwable = error as Throwable?
        Checks.onError(
            MissingErrorHandlerException(
                "The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " +
                    throwable,
                throwable ?: NullPointerException()
            )
        )
    }

    /**
     * Only LiteMessage subtypes are served, by asking the type's default instance for its schema
     * through invokeMethod(3). Any exception in that lookup is logged and yields null. Other types
     * go to ListenerStub.unsupported, and null is returned only if that call comes back normally.
     */
    override fun getMessageInfo(messageType: Class<*>): MessageSchemaInfo? {
        if (LiteMessage::class.java.isAssignableFrom(messageType)) {
            return try {
                val castedType = messageType.asSubclass(LiteMessage::class.java)
                LiteMessage.defaultInstanceOf(castedType).invokeMethod(3) as MessageSchemaInfo?
            } catch (e: Exception) {
                Logger.error("Unable to get message info for " + messageType.name, e)
                null
            }
        }
        ListenerStub.unsupported("Unsupported message type: " + messageType.name)
        return null
    }

    /** Returns a packed (1, 1) factor when the source fits into the destination, else the fitting scale. */
    override fun maxFloatPair(first: Long, second: Long): Long {
        // Each Long holds two floats as raw bits, the first in the high 32 bits and the second in
        // the low 32. Fitting is skipped only when both parts of first are no larger than those of
        // second. For example, (100, 50) against (200, 80) returns (1, 1), while (300, 50) against
        // (200, 80) falls through. A NaN part makes the comparison false, so it also falls
        // through.
        if (Float.fromBits((first shr 32).toInt()) <= Float.fromBits((second shr 32).toInt()) &&
            Float.fromBits((first and 0xffffffffL).toInt()) <= Float.fromBits((second and 0xffffffffL).toInt())
        ) {
            val packed = (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
            ScaleFactors.marker
            return packed
        }
        val scale = ArrayUtils.fitScale(first, second)
        // The single fitted scale goes into both halves, so the factor is the same on both axes.
        val packed = (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
        ScaleFactors.marker
        return packed
    }

    override fun setSelected(item: MenuModel?, selected: Boolean) {}

    /**
     * Uses the same type test as getMessageInfo, so a type reported as supported here is the kind
     * getMessageInfo tries to serve.
     */
    override fun supportsType(messageType: Class<*>): Boolean {
        return LiteMessage::class.java.isAssignableFrom(messageType)
    }

    override fun layoutFromEnd(
        density: LayoutDensity?,
        totalSize: Int,
        sizes: IntArray?,
        layoutDirection: Direction?,
        outPositions: IntArray?
    ) {
        // Only an explicit Ltr passes false as the last argument of placeCenter. Any other
        // direction, including null, passes true.
        if (layoutDirection == Direction.Ltr) {
            ArrangementMath.placeCenter(totalSize, sizes, outPositions, false)
            return
        }
        ArrangementMath.placeCenter(totalSize, sizes, outPositions, true)
    }

    /**
     * Throws the signal itself, so this method never returns normally. The Any return type only
     * lets a call be used as an expression.
     */
    override fun throwUnchecked(abort: AbortSignal): Any {
        throw abort
    }

    override fun get(): Any? {
        return when (variant.toInt()) {
            // Variant 20 creates a new single-thread executor and holder on every call. Every
            // other variant returns the shared VoidHolder.INSTANCE.
            20 -> ExecutorHolder(Executors.newSingleThreadExecutor(), 0)
            else -> VoidHolder.INSTANCE
        }
    }

    override fun createHelper(sourceFactory: OpenConfig): OpenHelper {
        // The config's fields are cast to their expected types; a field of another type fails with
        // ClassCastException here.
        return NetworkOp(
            sourceFactory.context as Context?,
            sourceFactory.name as String?,
            sourceFactory.callback as OpenCallback?,
            sourceFactory.option
        )
    }

    override fun layoutFromStart(
        density: LayoutDensity?,
        totalSize: Int,
        sizes: IntArray?,
        outPositions: IntArray?
    ) {
        // Start-side layout ignores direction and always passes false, which matches the Ltr
        // branch of layoutFromEnd.
        ArrangementMath.placeCenter(totalSize, sizes, outPositions, false)
    }

    /** Reads the auth token and the installation id; each falls back to "" on failure. */
    suspend fun fetchSessionDetails(source: IdentityProvider?): SessionIds {
        var installationId = ""
        var authToken: String
        // The two lookups are independent: a failure while awaiting the token does not skip the id
        // lookup. A source that is not an IdentityService fails the cast inside each try, so it is
        // logged twice rather than thrown.
        try {
            val service = source as IdentityService
            val tokenTask = service.tokenTask()
            authToken = (TaskAwait.await(tokenTask) as TokenResult).token
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting authentication token.", e)
            authToken = ""
        }
        try {
            val idTask = (source as IdentityService).idTask()
            val id = TaskAwait.await(idTask) as String?
            if (id != null) {
                installationId = id
            }
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting Firebase installation id .", e)
        }
        return SessionIds(installationId, authToken)
    }

    /**
     * Returns its input unchanged, as mapValue below does.
     */
    override fun identity(value: Int): Int {
        return value
    }

    override fun construct(): Any {
        // Variant 14 gives an insertion-ordered map and 15 an insertion-ordered set. Any other
        // variant gives a sorted concurrent map, whose keys must be non-null and Comparable.
        return when (variant.toInt()) {
            14 -> LinkedHashMap<Any?, Any?>()
            15 -> LinkedHashSet<Any?>()
            else -> ConcurrentSkipListMap<Any, Any?>()
        }
    }

    /**
     * Every menu item reports itself as disabled.
     */
    override fun isEnabled(item: MenuModel?): Boolean {
        return false
    }

    /** Gathers the actions, runs every one and rethrows the first failure with the rest suppressed. */
    suspend fun collectAll(itemsList: List<*>?, runner: ActionRunner): Any {
        val pending = ArrayList<Any?>()
        val collector = ActionCollector(itemsList, pending, null, 0)
        // The runner fills pending through the collector. The actions run only after runBlock
        // returns, in the order they were added.
        runner.runBlock(collector)
        var failure: Throwable? = null
        val iterator = pending.iterator()
        while (iterator.hasNext()) {
            // This cast is outside the try, so an entry that is not a PendingAction stops the loop
            // at once.
            val action = iterator.next() as PendingAction
            try {
                action.execute()
            } catch (e: Throwable) {
                // A failure does not stop the loop, so every later action still runs. For example,
                // if A fails and then B fails, A is thrown with B attached as suppressed.
                val previous = failure
                if (previous == null) {
                    failure = e
                } else {
                    ThrowableUtils.addSuppressed(previous, e)
                }
            }
        }
        val error = failure
        if (error != null) {
            throw error
        }
        return Unit
    }

    override fun toString(): String {
        return when (variant.toInt()) {
            // Only variants 9 and 12 have fixed names; every other variant uses the default Object
            // form.
            9 -> "Arrangement#Center"
            12 -> "Empty"
            else -> super.toString()
        }
    }

    override fun mapValue(value: Int): Int {
        return value
    }

    companion object {
        /**
         * The preset instances use variants 0 to 6 in declaration order.
         */
        @JvmField
        val DEFAULT = CalendarItemStyle(0)

        @JvmField
        val SELECTED = CalendarItemStyle(1)

        @JvmField
        val TODAY = CalendarItemStyle(2)

        @JvmField
        val RANGE_START = CalendarItemStyle(3)

        @JvmField
        val RANGE_END = CalendarItemStyle(4)

        @JvmField
        val RANGE_MIDDLE = CalendarItemStyle(5)

        @JvmField
        val OUT_OF_MONTH = CalendarItemStyle(6)

        @JvmStatic
        fun fromStyleResource(context: Context, styleResId: Int): CalendarItemStyle {
            // A zero resource id is rejected before any attribute is read.
            Checks.checkArgument(
                "Cannot create a CalendarItemStyle with a styleResId of 0",
                styleResId != 0
            )

            val typedArray = context.obtainStyledAttributes(styleResId, Styleables.calendarItem)

            // Rect takes left, top, right and bottom, so styleable indexes 0, 2, 1 and 3 fill
            // those edges in that order. A missing attribute becomes 0.
            val bounds = Rect(
                typedArray.getDimensionPixelOffset(0, 0),
                typedArray.getDimensionPixelOffset(2, 0),
                typedArray.getDimensionPixelOffset(1, 0),
                typedArray.getDimensionPixelOffset(3, 0)
            )

            TextUnits.readColors(context, typedArray, 4)
            TextUnits.readColors(context, typedArray, 9)
            TextUnits.readColors(context, typedArray, 7)

            typedArray.getDimensionPixelSize(8, 0)

            ShapeModel.builder(
                context,
                typedArray.getResourceId(5, 0),
                typedArray.getResourceId(6, 0),
                FixedCorner(0.0f)
            ).build()

            // Every read from typedArray happens before this recycle, as TypedArray requires.
            typedArray.recycle()

            // The returned instance always has variant 11, whatever the resource holds.
            val calendarItemStyle = CalendarItemStyle(11)

            // Each inset must be non-negative. A negative dimension fails here, after the array
            // has already been recycled.
            Checks.checkNonNegative(bounds.left)
            Checks.checkNonNegative(bounds.top)
            Checks.checkNonNegative(bounds.right)
            Checks.checkNonNegative(bounds.bottom)

            return calendarItemStyle
        }
    }
}
