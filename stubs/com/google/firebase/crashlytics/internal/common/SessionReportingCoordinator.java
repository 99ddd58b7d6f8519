// Stand-in for Crashlytics' session report coordinator (no reports are sent here): a finished
// send task reports whether it succeeded.
package com.google.firebase.crashlytics.internal.common;

import unnamed.PendingTask;

public final class SessionReportingCoordinator {
    public static Object sendSucceeded(SessionReportingCoordinator coordinator, PendingTask task) {
        return task.isSuccessful();
    }
}
