package unnamed;

/**
 * Told when a setting that listeners follow is switched.
 */
public interface SettingsListener {
    /**
     * Only the new value is passed; the previous state is not.
     */
    void onSettingChanged(boolean enabled);
}
