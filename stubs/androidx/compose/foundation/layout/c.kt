// Adapter: Compose's size modifiers (SizeKt) under the shrunk facade name the Java screens call
// (androidx.compose.foundation.layout.c); sizes in dp.
@file:JvmName("c")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** fillMaxWidth() */
@JvmField
val a: Modifier = Modifier.fillMaxWidth()

/** fillMaxSize() */
@JvmField
val c: Modifier = Modifier.fillMaxSize()

/** height(height) */
fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** requiredSize(size): the content keeps its size even where the parent offers less. */
fun e(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

/** size(size) */
fun g(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
