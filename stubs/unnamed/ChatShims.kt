// Adapts Material 3 / Compose composables and values the chat pickers call (Surface, Checkbox,
// ModalBottomSheet, Column, LazyColumn, spring thresholds, theme shapes and typography): Kotlin shims, since
// Java cannot name those functions; each hands on to the real one.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/** The theme's typography as the chat composables read it: a label style for avatars, a small one for counters. */
class ChatTypography(typography: Typography) {
    @JvmField val labelLarge: TextStyle = typography.labelLarge
    @JvmField val labelSmall: TextStyle = typography.labelSmall
}

/** A boxed IntOffset from its packed form (x in the high 32 bits, y in the low). */
fun intOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())

/** A clickable Surface; a null colour is the theme's surface, a null content colour the one that goes with it. */
@Composable
fun surfaceButton(
    onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Shape, color: Long?, contentColor: Long?,
    tonalElevation: Float, shadowElevation: Float, content: @Composable () -> Unit
) {
    val surface = if (color == null) MaterialTheme.colorScheme.surface else Color(color.toULong())
    Surface(
        onClick = { onClick() }, modifier = modifier, enabled = enabled, shape = shape, color = surface,
        contentColor = if (contentColor == null) contentColorFor(surface) else Color(contentColor.toULong()),
        tonalElevation = tonalElevation.dp, shadowElevation = shadowElevation.dp, content = content
    )
}

/** A plain Surface in the given colour. */
@Composable
fun surfaceCard(
    modifier: Modifier, shape: Shape, color: Long, contentColor: Long?, tonalElevation: Float, shadowElevation: Float,
    content: @Composable () -> Unit
) {
    val surface = Color(color.toULong())
    Surface(
        modifier = modifier, shape = shape, color = surface,
        contentColor = if (contentColor == null) contentColorFor(surface) else Color(contentColor.toULong()),
        tonalElevation = tonalElevation.dp, shadowElevation = shadowElevation.dp, content = content
    )
}

@Composable
fun checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, enabled: Boolean) {
    Checkbox(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun bottomSheet(onDismiss: () -> Any?, state: SheetState, dragHandle: (@Composable () -> Unit)?, content: @Composable ColumnScope.() -> Unit) {
    ModalBottomSheet(onDismissRequest = { onDismiss() }, sheetState = state, dragHandle = dragHandle, content = content)
}

/** A Column; its content is called in place. */
@Composable
fun chatColumn(modifier: Modifier, content: @Composable () -> Unit) {
    Column(modifier) { content() }
}

/** A LazyColumn of count items; each item is drawn by item(scope, index, composer, changed). */
@Composable
fun chatLazyColumn(state: LazyListState, count: Int, modifier: Modifier, item: (LazyItemScope, Int, Any, Int) -> Any?) {
    LazyColumn(modifier = modifier, state = state) {
        items(count) { index -> item(this, index, currentComposer, 0) }
    }
}
