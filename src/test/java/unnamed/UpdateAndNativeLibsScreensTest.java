/*
 * Checks two start-up gates. StateInitializer opens ForceUpdateActivity only when the remote
 * config's activated minimum version is above the app's, and MainActivity hands off to
 * MissingNativeLibsActivity when a native library error is reported through a system property.
 * activate writes one value into the RemoteConfig registered with FirebaseCore and activates it.
 * tearDown puts back 1113, clears both properties and nativeLoadFailed, and idles, so later tests
 * start the app normally.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.compose.ui.platform.ViewRootForTest;
import com.teldaria.app.t_forwarder2.App;
import com.teldaria.app.t_forwarder2.ComposeTestSupport;
import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.activity.ForceUpdateActivity;
import com.teldaria.app.t_forwarder2.activity.MainActivity;
import com.teldaria.app.t_forwarder2.activity.MissingNativeLibsActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Remote config can require a newer build; a failed native library stops the app early. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class UpdateAndNativeLibsScreensTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        activate("1113");
        System.clearProperty("tdlib.native.error");
        System.clearProperty("remote.config");
        App.nativeLoadFailed = false;
        ComposeTestSupport.idle(200);
    }

    private static void activate(String minVersion) {
        // The minimum version is written as fetched and then activated, so the app reads it as the
        // active value.
        RemoteConfig config = ((RemoteConfigHolder) FirebaseCore.getInstance().components.get(RemoteConfigHolder.class)).getConfig();
        Properties values = new Properties();
        values.setProperty(ForceUpdateAction.MIN_VERSION_KEY, minVersion);
        config.setFetched(values);
        config.activate();
    }

    private static List<String> texts(android.app.Activity activity) {
        // Idling first lets the screen finish composing before its texts are collected.
        ComposeTestSupport.idle(500);
        ViewRootForTest root = ComposeTestSupport.composeRoot(activity.getWindow().getDecorView());
        return ComposeTestSupport.allTexts(root);
    }

    @Test
    public void aFetchedMinimumVersionAboveTheAppsOpensTheForceUpdateScreen() throws Exception {
        // 1113 starts no activity, so the app's version is not below it; 1114 below is above it.
        activate("1113");
        new StateInitializer(app, (byte) 1).run();
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        // The "server" now asks for a newer build; the screen's own fetch sees the same.
        File server = File.createTempFile("remote_config", ".properties");
        Files.write(server.toPath(), "min_version_code=1114\n".getBytes(StandardCharsets.UTF_8));
        // The file's path goes into the remote.config property, so the update screen's own fetch
        // reads the same 1114 as the activated config.
        System.setProperty("remote.config", server.getPath());
        activate("1114");
        new StateInitializer(app, (byte) 1).run();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ForceUpdateActivity.class.getName(), next.getComponent().getClassName());
        ForceUpdateActivity screen = Robolectric.buildActivity(ForceUpdateActivity.class, next).setup().get();
        List<String> shown = texts(screen);
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.force_update_button)));
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.force_update_message)));
        // The update screen stays open rather than finishing.
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void aNativeLoadErrorLeadsToTheMissingLibrariesScreen() {
        System.setProperty("tdlib.native.error", "dlopen failed: libtdjni.so not found");
        // onCreate runs again with the error property set; tearDown resets nativeLoadFailed and
        // the property so this failure does not reach other tests.
        app.onCreate();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MissingNativeLibsActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity starts the libraries screen and finishes itself.
        assertTrue(main.isFinishing());

        MissingNativeLibsActivity screen = Robolectric.buildActivity(MissingNativeLibsActivity.class, next).setup().get();
        List<String> shown = texts(screen);
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.missing_native_libs_message)));
        ViewRootForTest root = ComposeTestSupport.composeRoot(screen.getWindow().getDecorView());
        ComposeTestSupport.tapText(root, app.getString(R.string.missing_native_libs_button));
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The button opens an ACTION_VIEW link whose data ends in details?id= and this app's
        // package name.
        assertTrue(store.getDataString(), store.getDataString().endsWith("details?id=" + app.getPackageName()));
    }
}
