// Adapter: Material 3's Switch (checked, onCheckedChange, enabled) under the shrunk name the settings
// code calls; colours take their defaults. Hands on to the Kotlin shim settingSwitch.
package unnamed;

public final class nk6 {
    private nk6() {
    }

    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, boolean enabled, Object colors, CallContext s,
            int changed) {
        SettingsShimsKt.settingSwitch(checked, onCheckedChange, enabled, s.composer, 0);
    }
}
