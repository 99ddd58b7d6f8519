package com.teldaria.app.t_forwarder2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Minimal stand-in for androidx.compose.ui.test (ui-test is not on the test classpath): semantics lookup, clicks and typing. */
object ComposeTestSupport {
    @JvmStatic
    fun idle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @JvmStatic
    fun composeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        // Depth-first; returns the first Compose root found and ignores any later ones.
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

    /** Clicks the node with the tag through its click action (what a tap or accessibility runs); a disabled node ignores it. */
    @JvmStatic
    fun tap(root: ViewRootForTest, tag: String) {
        nodeWithTag(root, tag).config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
        idle()
    }

    /** Clicks the clickable node that shows the text (a button and its label). */
    @JvmStatic
    fun tapText(root: ViewRootForTest, text: String) {
        // Uses the merged tree, because a button's label text merges into its clickable node.
        walk(root.semanticsOwner.rootSemanticsNode)
            .first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Replaces the text of the field with the tag, as typing would (the field's SetText action). */
    @JvmStatic
    fun type(root: ViewRootForTest, tag: String, text: String) {
        nodeWithTag(root, tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }
}
