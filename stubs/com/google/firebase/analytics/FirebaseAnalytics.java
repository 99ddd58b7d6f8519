// Stands in for Firebase Analytics (com.google.firebase:firebase-analytics): events and user properties are kept in memory and written to logcat instead of being uploaded.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

import unnamed.AnalyticsClient;
import unnamed.LogEventTask;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement client that queues and records the events. */
    public final AnalyticsClient client;

    private FirebaseAnalytics(AnalyticsClient client) {
        this.client = client;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new AnalyticsClient(context.getApplicationContext() != null ? context.getApplicationContext() : context));
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        client.execute(new LogEventTask(client, null, name, params, false));
    }

    public void setUserProperty(String name, String value) {
        client.setUserProperty(name, value);
    }

    /** Events logged so far, oldest first (for a run or a test to read). */
    public List<AnalyticsClient.LoggedEvent> getLoggedEvents() {
        return client.getEvents();
    }

    /** User properties set so far; a null value removes the property. */
    public Map<String, String> getUserProperties() {
        return client.getUserProperties();
    }
}
