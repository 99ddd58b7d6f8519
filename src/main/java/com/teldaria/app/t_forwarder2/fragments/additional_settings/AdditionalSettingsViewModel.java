package com.teldaria.app.t_forwarder2.fragments.additional_settings;

import androidx.lifecycle.ViewModel;

/** View model of the additional-settings page; the settings themselves live in AppPrefs. */
public final class AdditionalSettingsViewModel extends ViewModel {
    public AdditionalSettingsViewModel() {
    }
}
