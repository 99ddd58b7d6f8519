// Adapter for Compose's SpanStyle: takes the arguments of its defaults constructor (a mask says
// which ones are left at their defaults) and builds the real SpanStyle.
package unnamed;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;

import java.lang.reflect.Constructor;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextSpanStyle {
    public final SpanStyle style;

    public TextSpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
            FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing,
            BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList,
            long background, TextDecoration textDecoration, Shadow shadow, int mask) {
        try {
            // Kotlin's constructor with defaults is synthetic, so javac cannot name it.
            Constructor<SpanStyle> ctor = SpanStyle.class.getDeclaredConstructor(long.class, long.class,
                    FontWeight.class, FontStyle.class, FontSynthesis.class, FontFamily.class, String.class, long.class,
                    BaselineShift.class, TextGeometricTransform.class, LocaleList.class, long.class,
                    TextDecoration.class, Shadow.class, int.class, DefaultConstructorMarker.class);
            style = ctor.newInstance(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                    fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background,
                    textDecoration, shadow, mask, null);
        } catch (ReflectiveOperationException e) {
            // Unlike calling SpanStyle directly, a missing constructor or an exception thrown
            // inside it comes out as an IllegalStateException wrapping the cause.
            throw new IllegalStateException("SpanStyle", e);
        }
    }
}
