// Stand-in for Crashlytics' deferred native-crash component (no NDK crash reporting here): keeps
// the provider once it becomes available.
package com.google.firebase.crashlytics.internal;

import unnamed.ComponentProvider;

public final class CrashlyticsNativeComponentDeferredProxy {
    public volatile ComponentProvider provider;

    public static void setProvider(CrashlyticsNativeComponentDeferredProxy proxy, ComponentProvider provider) {
        proxy.provider = provider;
    }
}
