// Adapter: Compose foundation's Image(bitmap) composable; hands on to the Kotlin shim bitmapImage (TabShims.kt).
package unnamed;

import androidx.compose.ui.Modifier;

public final class Images {
    private Images() {
    }

    public static void image(BitmapImage image, String contentDescription, Modifier modifier, CallContext ctx, int changed, int defaults) {
        TabShimsKt.bitmapImage(image.image, contentDescription, modifier, ctx.composer, 0);
    }
}
