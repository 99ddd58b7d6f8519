// Stand-in for Crashlytics' deferred Remote Config hook: hands the provider to the listener once it
// becomes available.
package com.google.firebase.crashlytics.internal;

import unnamed.ComponentProvider;

public final class RemoteConfigDeferredProxy {
    private RemoteConfigDeferredProxy() {
    }

    public static void setProvider(CrashlyticsRemoteConfigListener listener, ComponentProvider provider) {
        listener.remoteConfigComponent = provider;
    }
}
