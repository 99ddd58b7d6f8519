// Stand-in for Firebase Sessions' component registrar: no sessions service here, so its
// component factories build nothing.
package com.google.firebase.sessions;

import unnamed.DependencyContainer;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    /** The sessions component: not available without Firebase. */
    public static Object sessionsComponent(DependencyContainer container) {
        return null;
    }

    /** The sessions settings component: not available without Firebase. */
    public static Object sessionsSettingsComponent(DependencyContainer container) {
        return null;
    }
}
