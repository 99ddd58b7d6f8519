// Adapter: Material 3's Switch (checked, onCheckedChange, enabled) as the settings code
// calls it; colours take their defaults. Hands on to the Kotlin shim settingSwitch.
package unnamed;

public final class Switches {
    private Switches() {
    }

    public static void settingSwitch(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, boolean enabled, Object colors, CallContext s,
            int changed) {
        // colors is ignored here.
        SettingsShimsKt.settingSwitch(checked, onCheckedChange, enabled, s.composer, 0);
    }
}
