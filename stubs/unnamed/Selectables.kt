// Adapter: Compose's Modifier.selectable (SelectableKt) as the tab bar calls it.
@file:JvmName("Selectables")

package unnamed

import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** selectable(selected, enabled = true, role, onClick) */
fun selectable(modifier: Modifier, selected: Boolean, role: SemanticRole?, onClick: () -> Any?): Modifier =
    modifier.selectable(selected = selected, role = role?.let { role(it.value) }, onClick = { onClick() })

private fun role(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> Role.DropdownList
}
