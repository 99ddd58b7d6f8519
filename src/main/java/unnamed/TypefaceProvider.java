/*
 * Creates typefaces for a weight and style, from either the default family or a named one.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceProvider {
    Typeface createDefault(FontWeight fontWeight, int style);

    Typeface createNamed(FontFamilyName fontFamilyName, FontWeight fontWeight, int style);
}
