// Stands in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): breadcrumb messages are kept in memory and written to logcat instead of being attached to crash reports.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<String> messages = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String message) {
        messages.add(message);
        Log.d("FirebaseCrashlytics", message);
    }

    /** Messages logged so far, oldest first (for a run or a test to read). */
    public synchronized List<String> getMessages() {
        return Collections.unmodifiableList(new ArrayList<>(messages));
    }
}
