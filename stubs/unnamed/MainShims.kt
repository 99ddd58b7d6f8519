// Adapter: Material 3 / Compose composables the main screen's Java code calls (Scaffold, AlertDialog,
// snackbar host, card, top bar), as Kotlin @Composable shims that hand on
// to the real ones; colours are packed as Compose packs them (0 = unspecified).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kotlin composables that the Java screen calls in place of Material 3's Scaffold, dialog,
 * snackbar host, card and top bar, passing their arguments on, with packed colour Longs where 0
 * maps to Color.Unspecified. They also build page containers, launch snackbars in a given scope
 * and draw a countdown that re-reads the clock each second until the reset time passes.
 */
private fun color(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

@Composable
fun scaffold(
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    snackbarHost: @Composable () -> Unit,
    floatingActionButton: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        topBar = topBar, bottomBar = bottomBar, snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton, content = content
    )
}

@Composable
fun alertDialog(
    onDismissRequest: () -> Any?,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)?,
    icon: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?
) {
    AlertDialog(
        onDismissRequest = { onDismissRequest() }, confirmButton = confirmButton, dismissButton = dismissButton,
        icon = icon, title = title, text = text
    )
}

/** The current LocalContentColor, packed. */
@Composable
fun contentColor(): Long = LocalContentColor.current.value.toLong()

@Composable
fun snackbarHost(state: SnackbarHostState) {
    SnackbarHost(state)
}

@Composable
fun scaffoldInsets(): WindowInsets = ScaffoldDefaults.contentWindowInsets

@Composable
fun floatingButton(onClick: () -> Any?, tag: String, content: @Composable () -> Unit) {
    FloatingActionButton(onClick = { onClick() }, modifier = Modifier.testTag(tag), content = content)
}

@Composable
fun card(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    // Unlike Material's Card, the width is always filled on top of the given modifier.
    Card(modifier = modifier.fillMaxWidth(), content = content)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topBar(title: String) {
    CenterAlignedTopAppBar(title = { Text(title) })
}

/** A tab's page inside the scaffold's padding. */
@Composable
fun page(padding: PaddingValues, content: @Composable () -> Unit) {
    androidx.compose.foundation.layout.Box(Modifier.fillMaxSize().padding(padding)) { content() }
}

/** A scrolling column of plain rows inside the scaffold's padding. */
@Composable
fun pageColumn(padding: PaddingValues, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) { content() }
}

/** Shows a snackbar from the given scope. */
fun showSnackbar(scope: CoroutineScope, state: SnackbarHostState, message: String) {
    scope.launch { state.showSnackbar(message) }
}

/** Draws a filled path in the given colour. */
fun fillPath(scope: DrawScope, path: Path, color: Long) {
    scope.drawPath(path, Color(color.toULong()))
}

/** The draw scope's width. */
fun drawWidth(scope: DrawScope): Float = scope.size.width

/** A text that counts down to the given time, once a second, formatted into format (%1$s = h:mm:ss). */
@Composable
fun countdown(resetAtMillis: Long, format: String, modifier: Modifier?) {
    val left = androidx.compose.runtime.produceState(resetAtMillis - System.currentTimeMillis(), resetAtMillis) {
        while (value > 0) {
            kotlinx.coroutines.delay(1000)
            value = resetAtMillis - System.currentTimeMillis()
        }
    }
    val seconds = maxOf(0L, left.value / 1000)
    val shown = String.format(java.util.Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    Text(String.format(format, shown), modifier = (modifier ?: Modifier).testTag("limit_countdown"))
}
