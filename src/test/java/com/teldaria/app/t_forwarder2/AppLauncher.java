/*
 * Runs as a command-line program. main runs start under JUnit's runner so that Robolectric sets up
 * the app, prints any failure traces and exits with 0 on success or 1 otherwise. start waits for
 * the Application's start-up and reports the stage it reached. It then resolves the launcher
 * activity from the manifest and follows each activity that the current one starts, until none is
 * started. Finally it prints every visible text of the last window and draws that window into a
 * PNG file.
 */
package com.teldaria.app.t_forwarder2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.StartupDiagnostics;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not a test: surefire's default includes don't match the name). Starts the app as
 * Android would: the Application from the manifest, then the launcher activity (following the screen it
 * sends the user to), writes a PNG of the window and prints its visible text.
 *   mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppLauncher {

    public static void main(String[] args) {
        // Going through JUnitCore lets the class's runner, graphics and config annotations apply;
        // a plain call to start would skip them.
        Result r = new JUnitCore().run(AppLauncher.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Runs the main looper's posted start-up work for 500 ms of looper time before the stage
        // is read.
        ComposeTestSupport.idle(500);
        System.out.println("Application " + RuntimeEnvironment.getApplication().getClass().getName()
                + " start-up reached stage: " + StartupDiagnostics.getStage()
                + (App.nativeLoadFailed ? " (native library failed to load)" : ""));

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // With no launcher entry there is no window to draw, so the run ends after reporting the
        // Application.
        if (launchers.isEmpty()) {
            System.out.println("No launcher activity in the manifest: the start ends after the Application.");
            return;
        }
        // If several activities match, only the first one returned is started.
        Class<? extends Activity> cls = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, main).setup().get();
        ComposeTestSupport.idle(1000);
        Intent next;
        // getNextStartedActivity removes the intent it returns, so each pass moves one step along
        // the chain. An intent without a component ends the chain because it names no class to
        // build.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null) {
            System.out.println(activity.getClass().getSimpleName() + " started " + next.getComponent().getShortClassName());
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            ComposeTestSupport.idle(1000);
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("Screen " + activity.getClass().getSimpleName() + " texts: " + texts(decor));

        // The qualifiers ask for a 411dp by 891dp screen at xhdpi (2x), which is 822 by 1782
        // pixels.
        int w = decor.getWidth(), h = decor.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        int[] px = new int[w * h];
        // The pixels are copied row by row with stride w into an int array, then into an ARGB
        // BufferedImage, so that ImageIO can encode the PNG outside Android.
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        img.setRGB(0, 0, w, h, px, 0, w);
        // The path comes from the screenshot system property and falls back to
        // target/screenshot.png. Parent directories are created first so that the write works on a
        // fresh build directory.
        File f = new File(System.getProperty("screenshot", "target/screenshot.png"));
        f.getAbsoluteFile().getParentFile().mkdirs();
        ImageIO.write(img, "png", f);
        System.out.printf("Screenshot %s: %dx%d%n", f.getAbsolutePath(), w, h);
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Compose texts come from the semantics tree of the first compose root found; texts of
        // classic TextViews are appended after them.
        ViewRootForTest root = ComposeTestSupport.composeRoot(view);
        if (root != null) out.addAll(ComposeTestSupport.allTexts(root));
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
