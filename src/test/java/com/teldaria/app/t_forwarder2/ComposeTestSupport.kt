package com.teldaria.app.t_forwarder2

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Minimal stand-in for androidx.compose.ui.test (not served by the registry): semantics lookup + real touches. */
object ComposeTestSupport {
    @JvmStatic
    fun idle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @JvmStatic
    fun composeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun walk(node: SemanticsNode): Sequence<SemanticsNode> =
        sequenceOf(node) + node.children.asSequence().flatMap { walk(it) }

    @JvmStatic
    fun nodeWithTag(root: ViewRootForTest, tag: String): SemanticsNode =
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            ?: error("no semantics node with testTag '$tag'")

    @JvmStatic
    fun textOf(root: ViewRootForTest, tag: String): String =
        nodeWithTag(root, tag).config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: ""

    @JvmStatic
    fun allTexts(root: ViewRootForTest): List<String> =
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }
            .map { l -> l.joinToString("") { it.text } }.toList()

    /** Sends a real DOWN/UP pair to the centre of the node, through the Android view (pointer input path). */
    @JvmStatic
    fun tap(root: ViewRootForTest, tag: String) {
        val b = nodeWithTag(root, tag).boundsInRoot
        val x = (b.left + b.right) / 2f
        val y = (b.top + b.bottom) / 2f
        val t = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0)
        val up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0)
        root.view.dispatchTouchEvent(down)
        idle(50)
        root.view.dispatchTouchEvent(up)
        down.recycle(); up.recycle()
        idle()
    }
}
