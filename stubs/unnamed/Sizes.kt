// Adapter: Compose's size modifiers (SizeKt) as the Java screens call them; sizes in dp.
@file:JvmName("Sizes")

package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** fillMaxWidth() */
@JvmField
val FILL_MAX_WIDTH: Modifier = Modifier.fillMaxWidth()

/** fillMaxSize() */
@JvmField
val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()

/** height(height) */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** requiredSize(size): the content keeps its size even where the parent offers less. */
fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

/** size(size) */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
