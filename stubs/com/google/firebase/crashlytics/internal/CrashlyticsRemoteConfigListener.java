// Stand-in for Crashlytics' Remote Config rollouts listener (no crash reporting here).
package com.google.firebase.crashlytics.internal;

public final class CrashlyticsRemoteConfigListener {
    public volatile Object remoteConfigComponent;
}
