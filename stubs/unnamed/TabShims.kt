// Adapts Compose / Material 3 for the tab bar and About screen: shapes, brushes, animated values, vector building and the @Composable shims Java cannot name.
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

private fun color(packed: Long) = Color(packed.toULong())

/** CornerSize(percent): a corner as a share of the shorter side. */
class PercentCorner(percent: Float) : CornerSize by CornerSize(percent.toInt())

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
class RoundedShape(topStart: PercentCorner, topEnd: PercentCorner, bottomEnd: PercentCorner, bottomStart: PercentCorner) :
    Shape by RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

/** CircleShape. */
object TabShapes {
    @JvmField
    val CIRCLE = RoundedShape(PercentCorner(50f), PercentCorner(50f), PercentCorner(50f), PercentCorner(50f))
}

/** The State an animate*AsState returns; a Color value is read boxed as ColorValue. */
class ValueState(private val state: State<*>) {
    fun getValue(): Any? = state.value.let { if (it is Color) ColorValue(it.value.toLong()) else it }
}

/** Modifier.border(width.dp, brush, shape), as the element the code builds. */
class BorderModifierNodeElement(width: Float, brush: SolidBrush, shape: Shape) :
    Modifier by Modifier.border(width.dp, brush.brush, shape)

/** Brush.linearGradient(colors, start, end), offsets packed as Compose packs them. */
class GradientBrush(colors: List<ColorValue>, start: Long, end: Long) : ShaderBrush() {
    private val real = Brush.linearGradient(colors.map { color(it.value) }, offset(start), offset(end)) as ShaderBrush

    /**
     * Only the shader is passed on, so intrinsicSize stays Unspecified here. Compose's linear
     * gradient instead reports the distance between start and end: start (0, 0) and end (100, 40)
     * give 100 × 40.
     */
    override fun createShader(size: Size): Shader = real.createShader(size)

    private companion object {
        fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}

/** Arrangement.spacedBy(space.dp, alignment), the alignment given as (size, layoutDirection) -> offset. */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: kotlin.jvm.functions.Function2<Any?, Any?, Any?>) :
    Arrangement.Horizontal by Arrangement.spacedBy(
        space.dp, Alignment.Horizontal { size, available, layoutDirection -> alignment.invoke(available - size, layoutDirection) as Int })

/** ImageVector.Builder; defaults bit 5 leaves the tint unspecified (the Material icons pass 96). */
class VectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
                    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int) {
    // tintBlendMode is ignored, so the tint always uses ImageVector.Builder's default SrcIn blend
    // mode rather than the mode passed in.
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else color(tintColor), autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<PathNode>, fill: SolidBrush) {
            builder.builder.addPath(nodes, fill = fill.brush)
        }
    }
}

fun solidColor(packed: Long): Brush = SolidColor(color(packed))

fun alignStart(size: Int, layoutDirection: Any?): Int = Alignment.Start.align(0, size, layoutDirection as LayoutDirection)

@Composable
fun animateColor(target: Long, spec: Any?, label: String): ValueState {
    @Suppress("UNCHECKED_CAST")
    val animation = spec as? AnimationSpec<Color> ?: spring()
    return ValueState(animateColorAsState(color(target), animation, label))
}

@Composable
fun animateFloat(target: Float, spec: Any?, label: String): ValueState {
    @Suppress("UNCHECKED_CAST")
    val animation = spec as? AnimationSpec<Float> ?: spring()
    return ValueState(animateFloatAsState(target, animation, label = label))
}

/** Material 3 Icon; defaults bit 2 = modifier, bit 3 = tint. */
@Composable
fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
    Icon(
        icon, contentDescription,
        if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
        if (defaults and 8 != 0) LocalContentColor.current else color(tint)
    )
}

/**
 * Material 3 Text with colour and sizes packed as Compose packs them (a colour of 0 is unspecified) and
 * the alignment as TextAlign's Int; the defaults mask is Text's (bit 1 modifier, 2 colour, 3 font
 * size, 5 font weight, 7 letter spacing, 9 alignment, 10 line height, 11 overflow, 12 soft wrap,
 * 13 max lines, 14 min lines, 16 style).
 */
@Composable
fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
         textAlign: Int, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
         defaults: Int) {
    // A maxLines or minLines of zero or less falls back to the default here. Material's Text
    // instead rejects non-positive line counts with an IllegalArgumentException.
    Text(
        text,
        modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
        color = if (defaults and 4 != 0 || color == 0L) Color.Unspecified else color(color),
        fontSize = if (defaults and 8 != 0) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (defaults and 32 != 0) null else fontWeight,
        letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
        lineHeight = if (defaults and 1024 != 0) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (defaults and 2048 != 0) TextOverflow.Clip else textOverflow(overflow),
        softWrap = defaults and 4096 != 0 || softWrap,
        maxLines = if (defaults and 8192 != 0 || maxLines <= 0) Int.MAX_VALUE else maxLines,
        minLines = if (defaults and 16384 != 0 || minLines <= 0) 1 else minLines,
        textAlign = if (defaults and 512 != 0) TextAlign.Unspecified else packedAlign(textAlign),
        style = if (defaults and 65536 != 0 || style == null) LocalTextStyle.current else style
    )
}

private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    TextUnits.TYPE_SP -> Float.fromBits(packed.toInt()).sp
    TextUnits.TYPE_EM -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

private fun packedAlign(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

private fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** Image(bitmap) cropped to its bounds (the avatar). */
@Composable
fun bitmapImage(image: ImageBitmap, contentDescription: String?, modifier: Modifier) {
    // The content scale is fixed to Crop here, whereas Image takes a contentScale argument that
    // defaults to Fit.
    Image(image, contentDescription, modifier, contentScale = ContentScale.Crop)
}

/** Image(painter) with the default alignment, scale, alpha and filter. */
@Composable
fun painterImage(painter: Painter, contentDescription: String?, modifier: Modifier) {
    Image(painter, contentDescription, modifier)
}

/** Material 3 HorizontalDivider; defaults bit 1 = thickness. */
@Composable
fun divider(modifier: Modifier, thickness: Float, color: Long, defaults: Int) {
    HorizontalDivider(
        modifier, if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
        if (defaults and 4 != 0 || color == 0L) DividerDefaults.color else color(color)
    )
}

fun roundedCorners(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
