// Stands in for Material 3 / Compose UI composables the Java screen content calls: Kotlin @Composable
// shims (Java cannot name the library's composables), each handing on to the real ones.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/** A themed, scrolling page column. */
@Composable
fun screenColumn(content: @Composable () -> Unit) {
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) { pageColumn(PaddingValues(0.dp), content) }
    }
}

/** style: 0 body, 1 title, 2 error. */
@Composable
fun label(text: String, tag: String, style: Int) {
    when (style) {
        1 -> Text(text, modifier = Modifier.testTag(tag), style = MaterialTheme.typography.headlineSmall)
        2 -> Text(text, modifier = Modifier.testTag(tag), color = MaterialTheme.colorScheme.error)
        else -> Text(text, modifier = Modifier.testTag(tag), style = MaterialTheme.typography.bodyLarge)
    }
}

/** primary: a filled button, else an outlined one. */
@Composable
fun actionButton(text: String, tag: String, enabled: Boolean, primary: Boolean, onClick: () -> Unit) {
    if (primary) {
        Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth().testTag(tag)) { Text(text) }
    } else {
        OutlinedButton(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth().testTag(tag)) { Text(text) }
    }
}

/** A text field keeping its own text (started from initial, per tag); each change goes to onChange. */
@Composable
fun inputField(label: String, tag: String, initial: String, password: Boolean, number: Boolean, onChange: (String) -> Unit) {
    var text by remember(tag) { mutableStateOf(initial) }
    OutlinedTextField(
        value = text,
        onValueChange = {
            text = it
            onChange(it)
        },
        label = { Text(label) },
        singleLine = true,
        visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = if (password) KeyboardType.Password else if (number) KeyboardType.Phone else KeyboardType.Text
        ),
        modifier = Modifier.fillMaxWidth().testTag(tag)
    )
}

@Composable
fun progress() {
    CircularProgressIndicator()
}

/** Modifier.background(color, shape), the colour packed as Compose packs it. */
fun backgroundColor(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** Modifier.clickable without an interaction source or indication of its own. */
fun clickableOnly(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Any?): Modifier =
    modifier.clickable(enabled = enabled, onClickLabel = label) { onClick() }

/** Color.copy(alpha), the colour packed as Compose packs it. */
fun colorWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
