// Adapter: Compose's Modifier.selectable (SelectableKt) under the shrunk facade name the tab bar calls (androidx.compose.foundation.selection.b).
@file:JvmName("b")

package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import unnamed.SemanticRole

/** selectable(selected, enabled = true, role, onClick) */
fun b(modifier: Modifier, selected: Boolean, role: SemanticRole?, onClick: () -> Any?): Modifier =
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
