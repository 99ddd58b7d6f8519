// Adapter: Material 3 / Compose composables the settings screen's Java code calls (ModalBottomSheet's
// state, Switch, outlined text field, Row, Column, TextButton, the theme's shapes and typography), as
// Kotlin @Composable shims that hand on to the real ones.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Shapes
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberSheetState(skipPartiallyExpanded: Boolean): SheetState =
    rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)

@Composable
fun settingSwitch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, enabled: Boolean) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
}

@Composable
@ReadOnlyComposable
fun currentShapes(): Shapes = MaterialTheme.shapes

@Composable
@ReadOnlyComposable
fun currentTypography(): Typography = MaterialTheme.typography

/** A one-line OutlinedTextField showing value; a non-empty error is shown under it. */
@Composable
fun outlinedField(value: String, onValueChange: (String) -> Any?, label: String, error: String, enabled: Boolean, modifier: Modifier) {
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        label = { Text(label) },
        enabled = enabled,
        singleLine = true,
        isError = error.isNotEmpty(),
        supportingText = if (error.isNotEmpty()) ({ Text(error) }) else null,
        modifier = modifier
    )
}

/** Row(modifier) with its children centred vertically. */
@Composable
fun centredRow(modifier: Modifier, content: @Composable RowScope.() -> Unit) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, content = content)
}

/** Column(fillMaxWidth, padding) with its children 8 dp apart, scrolling when scroll is set. */
@Composable
fun paddedColumn(padding: Float, scroll: Boolean, content: @Composable () -> Unit) {
    val modifier = Modifier.fillMaxWidth().let { if (scroll) it.verticalScroll(rememberScrollState()) else it }.padding(padding.dp)
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
}

/** TextButton(onClick, enabled). */
@Composable
fun enabledTextButton(onClick: () -> Any?, enabled: Boolean, content: @Composable RowScope.() -> Unit) {
    TextButton(onClick = { onClick() }, enabled = enabled, content = content)
}
