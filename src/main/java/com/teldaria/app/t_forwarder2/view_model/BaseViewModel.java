package com.teldaria.app.t_forwarder2.view_model;

import com.teldaria.app.t_forwarder2.App;

import java.util.Arrays;

/** Texts for the view models, read from the App's resources. */
public final class BaseViewModel {
    private BaseViewModel() {
    }

    public static String getString(int resId) {
        return App.getInstance().getString(resId);
    }

    /** The same as getString; the name the Kotlin coroutine bodies use. */
    public static String stringOf(int resId) {
        return getString(resId);
    }

    /** The resource's format string filled with args, e.g. "%1$s messages left" with {"25"}. */
    public static String getFormattedString(Object[] args, int resId) {
        // A null args array throws once the string is read; arguments beyond the format's
        // placeholders are ignored.
        return String.format(getString(resId), Arrays.copyOf(args, args.length));
    }
}
