// Stand-in for Crashlytics' component registrar (no crash reporting here): its component factory
// builds the Crashlytics entry point from the container.
package com.google.firebase.crashlytics;

import unnamed.ComponentLookup;

public final class CrashlyticsRegistrar {
    /** The registrar's factory: the Crashlytics component for the given container. */
    public static Object buildCrashlytics(CrashlyticsRegistrar registrar, ComponentLookup container) {
        return container.get(CrashlyticsRegistrar.class);
    }
}
