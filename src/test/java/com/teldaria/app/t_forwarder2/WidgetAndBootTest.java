/*
 * Checks that StartStopWidget shows an icon and sends a click intent that match
 * App.serviceRunning, and that BootCompleteReceiver starts TDService only under one combination of
 * saved flags. Widgets are created through ShadowAppWidgetManager, so each one renders the state
 * at the moment it is created; that is why the running case gets a second widget. Started services
 * are read with getNextStartedService, which hands out each recorded intent once.
 */
package com.teldaria.app.t_forwarder2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import unnamed.AppPrefs;

/** The home-screen widget and the boot / app-update receiver. */
@RunWith(RobolectricTestRunner.class)
public class WidgetAndBootTest {
    private App app;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
    }

    @Test
    public void widgetIconFollowsTheServiceStateAndItsClickStartsOrStopsIt() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The test has not set serviceRunning, so the widget shows the play icon and its click
        // starts the service with no action.
        int idle = widgets.createWidget(StartStopWidget.class, R.layout.start_stop_widget);
        View idleView = widgets.getViewFor(idle);
        assertEquals(R.drawable.play, iconOf(idleView));
        idleView.findViewById(R.id.widget_root).performClick();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(TDService.class.getName(), start.getComponent().getClassName());
        assertNull(start.getAction());
        // From the background only a foreground-service start is allowed (API 26+).
        assertTrue(shadowOf(PendingIntent.getForegroundService(app, 0, start, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE)).isForegroundService());

        // With the flag set, a new widget shows pause, and its click sends ACTION_STOP_SERVICE to
        // the same service instead of a plain start.
        app.serviceRunning = true;
        int running = widgets.createWidget(StartStopWidget.class, R.layout.start_stop_widget);
        View view = widgets.getViewFor(running);
        assertEquals(R.drawable.pause, iconOf(view));

        view.findViewById(R.id.widget_root).performClick();
        Intent sent = shadowOf(app).getNextStartedService();
        assertNotNull(sent);
        assertEquals(TDService.class.getName(), sent.getComponent().getClassName());
        assertEquals("ACTION_STOP_SERVICE", sent.getAction());
    }

    @Test
    public void bootResumesForwardingOnlyWhenItWasRunningAndStartOnBootIsSet() {
        // Three cases: wasRunning alone and startOnBoot alone start nothing, and only both
        // together start TDService; a null next service means that call started none.
        AppPrefs.wasRunning = true;
        AppPrefs.startOnBoot = false;
        new BootCompleteReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());

        AppPrefs.wasRunning = false;
        AppPrefs.startOnBoot = true;
        new BootCompleteReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());

        AppPrefs.wasRunning = true;
        new BootCompleteReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(TDService.class.getName(), started.getComponent().getClassName());
    }

    private static int iconOf(View widget) {
        ImageView icon = widget.findViewById(R.id.fab_widget);
        // The icon is identified by the resource id its drawable was created from, compared with
        // R.drawable.play or pause.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
